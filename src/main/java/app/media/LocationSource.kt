package app.media

import com.baidu.location.BDLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

/** Where the footprint's fixes come from (requestLocation collects it). */
object LocationSource {
    /**
     * The location client's fixes while anyone collects: one client for all collectors, started
     * with the first and stopped when the last one leaves. Each fix is also kept as
     * [LocationFlows.latest].
     */
    val locations: Flow<BDLocation?> = channelFlow<BDLocation> { startLocationUpdates() }
        .onEach { LocationFlows.latest.value = it }
        .shareIn(CoroutineScope(SupervisorJob() + Dispatchers.Default), SharingStarted.WhileSubscribed())
}
