/*
 * Backs a workout recording screen. onIntent turns the screen's start, pause, resume, reset,
 * touch, step and sensor events into changes of stateFlow, the timing fields and several
 * MutableStateFlows, and the derived StateFlows (isIdle, sensorValue, displayState, isHolding)
 * recompute from those. formatDisplay renders distance, time, pace or speed and calories into the
 * panel's MotionDisplay, according to sport type and goal type. The location client is built and
 * given a listener at construction; stopLocation, called on reset and when cleared, acts only
 * while isNotified is set and then clears it. saveTrack writes a finished motion into the track
 * database, trimming or removing the tracks it overlaps, inside one transaction.
 */
package app.motion2

import android.app.Notification
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.LogConfig
import app.media.LogLevel
import app.media.LocationListener as MotionLocationListener
import app.context.AppContext
import app.util.UuidGenerator as IdGenerator
import app.flow.MappedFlow
import app.geo.BoundsBuilder
import app.geo.GeoBounds
import app.map.track.FlowMapper
import app.map.track.FlowTransformer
import app.math.GeoMath
import app.measure.DistanceAccumulator
import app.notify.NotificationFactory
import app.util6.AppUtils as PermissionUtils
import motion.TargetInfo as GoalConfig
import app.sport.SportConfig
import app.text.TextHighlighter
import androidx.compose.ui.text.TextStyle
import app.track.LocationFilter
import app.track.TrackProcess
import app.track4.TrackHelper
import app.ui.DisplayMode
import app.util.ValueEquivalence
import com.baidu.mapapi.model.LatLng
import com.iq.zujimap.R
import app.motion.LocationInfo
import app.motion.SampleSeries
import com.iq.sports.bean.MotionEntity
import com.iq.sports.bean.MotionLocationEntity
import com.iq.sports.repository.SportsDB
import com.iq.track.bean.TrackEntity
import com.iq.track.bean.TrackPointEntity
import com.iq.track.repository.TrackDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import app.motion2.MapReset as MotionEvents
import app.motion2.Payload as MotionIntent
import app.motion2.MapTouchingEvent as TouchIntent
import app.motion2.StepsUpdateEvent as StepCountIntent
import app.motion2.RotationVector as SensorIntent

@OptIn(ExperimentalCoroutinesApi::class)
class MotionViewModel(context: Context, val sport: SportConfig, val goalConfig: GoalConfig?) : androidx.lifecycle.a0_2() {
    val sportType: Int = sport.type
    val sportsDao = SportsDB.getInstance(context).motionDao()
    /**
     * A new id is generated for each ViewModel and used as the uuid of currentMotion.
     */
    val motionId: String = IdGenerator.generate()

    init {
        mutableStateOf(DisplayMode.NORMAL)
    }

    /**
     * True only with a goal whose type is 0, 1 or 2, the three goal types that formatDisplay gives
     * a main value and a progress ratio for.
     */
    val isValidMode: Boolean = goalConfig != null && goalConfig.type in 0..2
    val sportMode: Int = sport.mode
    /** The sport's mode under the name the sport page's checks read it by (DispatchedAction 4). */
    val status: Int get() = sportMode

    // 核心数据状态与事件流
    val stateFlow = sb.r0_2(MutableStateFlow<Any?>(IdleState.INSTANCE))
    /**
     * WhileSubscribed(5000) keeps the upstream running for five seconds after the last collector
     * leaves, so a collector that returns within that time does not restart it; true is shown
     * until the first value.
     */
    val isIdle: StateFlow<Boolean> = FlowOperator(stateFlow, 6)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)
    /**
     * Starts out holding only motionId as its uuid; it is a var so it can be replaced as a whole.
     */
    var currentMotion = MotionEntity(uuid = motionId)
    val trackProcess = MutableStateFlow(TrackProcess())
    val statsFlow = MutableStateFlow<Any?>(null)
    /**
     * Has no replay and a buffer of one that drops the oldest value, so tryEmit in onIntent always
     * succeeds and a slow collector sees only the newest vector.
     */
    val eventFlow = MutableSharedFlow<FloatArray>(0, 1, BufferOverflow.DROP_OLDEST)
    /**
     * Values that ValueEquivalence treats as equal are dropped before stateIn, so only changes are
     * published; 0.0f is the value until a reading arrives.
     */
    val sensorValue: StateFlow<Float> = FlowMapper(eventFlow, 1)
        .distinctUntilChanged(ValueEquivalence(9, this))
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0.0f)
    val counter = mutableStateOf(MotionCounter(0, 0, 0))
    /**
     * An Int that formatDisplay divides by 1000 to get the kilometre figure.
     */
    val distance = MutableStateFlow(0)
    val pathPoints = MutableStateFlow<List<Any>>(emptyList())
    val pointsList = ArrayList<MotionLocationEntity>()
    val distanceCalculator = DistanceAccumulator(null)
    val filterHolder = LocationFilter()
    val speedTracker = SpeedTracker()
    /**
     * -1 until EVENT_START sets it to 0; after that, EVENT_PAUSE adds each running stretch to it
     * in milliseconds.
     */
    var elapsedMillis: Int = -1

    // Ticks shared once and mapped to the display state
    val displayState: StateFlow<MotionDisplay> = MappedFlow(
        FlowOperator(stateFlow, 7)
            .distinctUntilChanged()
            .transformLatest(FlowTransformer(null, this, 3))
            .distinctUntilChanged()
            .flowOn(Dispatchers.Default)
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 0),
        this,
        10
    ).flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), MotionDisplay())

    val stepCount = MutableStateFlow(0)
    val isPressed = MutableStateFlow(false)
    /**
     * mapLatest cancels the HoldTransform run for the previous press value when a new one arrives,
     * so only the latest value's transform keeps running; Eagerly starts collecting at once rather
     * than on the first subscriber.
     */
    val isHolding: StateFlow<Boolean> = isPressed
        .mapLatest(HoldTransform(2, null))
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        // MotionStartTask runs in viewModelScope on Dispatchers.Default, so it is cancelled when
        // the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Default, block = MotionStartTask(this@MotionViewModel, null))
    }

    /**
     * Each lazy is built on the first read of .value and reused afterwards; formatDisplay reads
     * both on every call.
     */
    val highlightStyle: Lazy<Any> = lazy(DisplayDefaults(this, 4))
    val defaultDisplay: Lazy<Any> = lazy(DisplayDefaults(this, 5))

    /**
     * Wall-clock seconds at EVENT_START; lastTimeSec starts equal to it and moves to the reset
     * time on EVENT_RESET.
     */
    var startTimeSec = 0L
    var lastTimeSec = 0L
    /**
     * Wall-clock milliseconds that the current running stretch is measured from; start, pause and
     * resume all reset it.
     */
    var lastTickMillis = 0L
    var isRunning: Boolean = false
    /**
     * Null until the first step reading, which is stored here and passed as the baseline with
     * every later reading.
     */
    var pendingTarget: Int? = null
    var lastLocationTime = 0L
    var currentPoint: LatLng? = null
    var lastLocationUptime = 0L
    /**
     * Guards both stopLocation and EVENT_STOP, which do nothing while it is false.
     */
    var isNotified: Boolean = false
    /**
     * Records whether the client was last given the notification (true) or sent removenotify
     * (false); EVENT_STOP acts only when the wanted state differs from this.
     */
    var isLocating: Boolean = false
    var resumeUptime = 0L
    var recordTime = 0L
    var isRecording: Boolean = false

    val locationClient: w5.d_2

    init {
        ArrayList<Any>(16)
        val appCtx = context.applicationContext
        val locationOption = w5.f_2().apply {
            v = 2
            a()
            d = 2000
            c = true
            s = true
            q = 30 * 1000
            b = "noaddr"
            n = false
        }
        val client = w5.d_2(appCtx.applicationContext).apply {
            d(locationOption)
        }
        // The listener reaches the client as the object of a message posted to the client's
        // handler h, not through a direct method call.
        val callback = MotionLocationListener(1, this@MotionViewModel)
        val message = client.h.obtainMessage(1300).also {
            it.obj = callback
        }
        message.sendToTarget()
        locationClient = client
    }

    /**
     * Built on first use, which in the code here is when EVENT_STOP hands it to the client.
     */
    val notification: Lazy<Notification> = lazy(NotificationFactory(context, 5))

    /**
     * Builds the panel texts from the stored distance, the seconds passed in, the step count and
     * the speed tracker, then copies them into the default MotionDisplay.
     */
    fun formatDisplay(seconds: Int): MotionDisplay {
        val style = highlightStyle
        val defaults = defaultDisplay
        val goal = goalConfig
        // For example, a stored distance of 12345 gives 12.345 km.
        val km = distance.value.toFloat() / 1000.0f
        // The text uses fewer decimals as the number grows: 5.234 gives "5.23", 12.345 gives
        // "12.3" and 150.6 gives "151".
        val distanceText = if (km < 9.95f) {
            String.format("%.2f", km)
        } else if (km < 99.95f) {
            String.format("%.1f", km)
        } else {
            km.roundToInt().toString()
        }
        // For example, 3725 s gives "01:02:05". Hours do not wrap, so 100 hours prints
        // "100:00:00".
        val timeText = String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        val maxPace = 3600
        // Average km/h over the whole time: 5 km in 1800 s gives 3600*5/1800 = 10.0. Below 2 s it
        // stays 0, so nothing is divided by zero or by a tiny time.
        val speed = if (seconds < 2) 0.0f else 3600 * km / seconds
        val type = sport.type
        // Kilometres times 60 times a factor chosen by sport type: 5 km of type 0 gives 5*60*1.036
        // = 310.8, shown as 311; unknown types give 0.
        val calories = (km * 60.0 * when (type) {
            0 -> 1.036
            1 -> 0.55
            2 -> 0.35
            else -> 0.0
        }).toFloat()
        val speedText: String
        val extraText: String
        // Type 0 shows pace, type 1 shows steps, and every other type shows current speed.
        if (type != 0) {
            if (type != 1) {
                // Multiplies the tracker's speed by 3.6, the factor from metres per second to
                // kilometres per hour, then applies the same thresholds as the distance text.
                val kmh = speedTracker.speed * 3.6
                speedText = if (kmh < 9.949999809265137) {
                    String.format("%.2f", kmh)
                } else if (kmh < 99.94999694824219) {
                    String.format("%.1f", kmh)
                } else {
                    kmh.roundToInt().toString()
                }
                // With a calorie goal, the extra cell shows calories; otherwise it shows the
                // average speed computed above.
                extraText = if (goal != null && goal.type == 2) {
                    calories.roundToInt().toString()
                } else if (speed < 9.95f) {
                    String.format("%.2f", speed)
                } else if (speed < 99.95f) {
                    String.format("%.1f", speed)
                } else {
                    speed.roundToInt().toString()
                }
            } else {
                speedText = stepCount.value.toString()
                extraText = calories.roundToInt().toString()
            }
        } else {
            // Seconds per km, rounded and capped at 3600: 1800 s over 5 km gives 360, printed as
            // 6’0” because the seconds are not zero-padded. No distance gives 0’0”.
            val pace = if (km == 0.0f) {
                0
            } else {
                val secondsPerKm = (seconds / km).roundToInt()
                if (secondsPerKm <= 3600) secondsPerKm else maxPace
            }
            speedText = String.format("%d\u2019%d\u201d", pace / 60, pace % 60)
            extraText = calories.roundToInt().toString()
        }
        // The goal type picks the highlighted main value and the progress ratio: 0 uses distance,
        // 1 uses time and 2 uses calories. The other cells show the remaining values.
        val goalType = goal?.type
        if (goal != null && goalType == 0) {
            return (defaults.value as MotionDisplay).copy(
                speed = speedText,
                leftValue = timeText,
                rightValue = extraText,
                mainValue = TextHighlighter.highlight(distanceText, style.value as TextStyle),
                progress = km / goal.target
            )
        }
        if (goal != null && goalType == 1) {
            return (defaults.value as MotionDisplay).copy(
                speed = speedText,
                leftValue = distanceText,
                rightValue = extraText,
                mainValue = TextHighlighter.highlight(timeText, style.value as TextStyle),
                progress = seconds / goal.target
            )
        }
        if (goal != null && goalType == 2) {
            return (defaults.value as MotionDisplay).copy(
                speed = speedText,
                leftValue = timeText,
                rightValue = distanceText,
                mainValue = TextHighlighter.highlight(extraText, style.value as TextStyle),
                progress = calories / goal.target
            )
        }
        // With no goal, or a goal of another type, distance is the main value and progress keeps
        // the defaults' value.
        return (defaults.value as MotionDisplay).copy(
            speed = speedText,
            leftValue = timeText,
            rightValue = extraText,
            mainValue = TextHighlighter.highlight(distanceText, style.value as TextStyle)
        )
    }

    /**
     * Skips motions whose distance is under 200 and motions whose point box measures under 150.
     * Otherwise it builds the motion's track and points, trims or removes overlapping tracks, and
     * hands everything to TrackSaveTask in one transaction.
     */
    suspend fun saveTrack(motion: MotionEntity, locations: List<MotionLocationEntity>) {
        if (motion.distance < 200.0f) {
            if (LogLevel.Warn >= LogConfig.logLevel) {
                Log.w("FLog.Motion", "距离太近，不保存到轨迹：entity.distance = " + motion.distance, null)
            }
            return
        }
        val trackDao = TrackDB.getInstance().trackDao()
        // Motion times are stored in seconds, while track times are in milliseconds.
        val startMillis = motion.startTime * 1000L
        val endMillis = motion.endTime * 1000L
        // A missing altitude becomes Double.MIN_VALUE, which is the smallest positive double, not
        // a negative number.
        val points = locations.map {
            TrackPointEntity(
                lat = it.lat,
                lng = it.lng,
                alt = it.alt ?: Double.MIN_VALUE,
                acc = it.acc,
                time = it.time,
                uuid = it.uuid
            )
        }
        // Bounding box of the points, longitudes may wrap around 180°
        var south = Double.NaN
        var west = Double.NaN
        var east = Double.NaN
        var north = Double.NaN
        // The first point sets all four edges. Later points widen south and north directly, but
        // widen west and east only when the longitude falls outside the current arc, which wraps
        // when west > east.
        for (point in points) {
            val lat = point.lat
            val lng = point.lng
            if (south.isNaN()) {
                south = lat
                north = south
                west = lng
                east = west
            } else {
                south = Math.min(south, lat)
                north = Math.max(north, lat)
                val outside = if (west <= east) {
                    !(west <= lng) || !(lng <= east)
                } else {
                    !(west <= lng) && !(lng <= east)
                }
                if (outside) {
                    // Grows whichever side needs the shorter stretch. With west 170, east 175 and
                    // lng -178, the west needs 348 and the east needs 7, so east becomes -178 and
                    // the box now crosses 180°.
                    if ((west - lng + 360.0) % 360.0 <= (lng - east + 360.0) % 360.0) {
                        west = lng
                    } else {
                        east = lng
                    }
                }
            }
        }
        val boundsDistance = GeoBounds(south, west, north, east).distance()
        if (boundsDistance < 150.0f) {
            if (LogLevel.Warn >= LogConfig.logLevel) {
                Log.w("FLog.Motion", "距离太近，不保存到轨迹：bounds.distance = " + boundsDistance, null)
            }
            return
        }
        val removedIds = HashSet<String>()
        // The latest track is ended if it began before this motion's end. If it also began at or
        // after the motion's start, it goes into removedIds and the loop below skips it through
        // currentId.
        val latest = trackDao.getTrack()
        var currentId: String? = null
        if (latest != null && latest.startTime < endMillis) {
            TrackHelper.endTrack()
            val latestId = latest.uuid
            if (latest.startTime >= startMillis) {
                removedIds.add(latestId)
                currentId = latestId
            }
        }
        val tracks = trackDao.getTracksInRange(motion.uid, startMillis, endMillis) as List<TrackEntity>
        val updatedTracks = ArrayList<TrackEntity>()
        for (track in tracks) {
            val id = track.uuid
            val end = track.endTime
            val start = track.startTime
            val updated: TrackEntity?
            if (currentId != id) {
                // A track that lies within the motion's window, widened by 10 s at each end, is
                // removed whole.
                if (start >= startMillis - 10000L && end <= endMillis + 10000L) {
                    removedIds.add(id)
                    updated = null
                } else {
                    // A track that began before the motion keeps only its points before the start;
                    // any other track keeps only its points after the end.
                    val before = start < startMillis
                    val outsidePoints = (trackDao.getTrackPoints(id) as List<TrackPointEntity>).filter {
                        before && it.time < startMillis || !before && it.time > endMillis
                    }
                    if (outsidePoints.isEmpty()) {
                        removedIds.add(id)
                        updated = null
                    } else if (outsidePoints.size != 1 || outsidePoints[0].time >= startMillis - 1800000L) {
                        if (outsidePoints.size == 1) {
                            // The start stays if the track began before the motion, and the end is
                            // set to the remaining point's time. Otherwise the start becomes that
                            // point's time and the end stays.
                            updated = track.copy(
                                startTime = if (before) start else outsidePoints[0].time,
                                endTime = if (before) outsidePoints[0].time else end,
                                pointCount = 1,
                                distance = 0.0,
                                stayCount = 1
                            )
                        } else {
                            // Rebuilds the track from its leftover points: the distance comes from
                            // the accumulator, and stays are counted where points remain inside a
                            // 100 m box for 30 minutes or more.
                            val accumulator = DistanceAccumulator(500.0f)
                            var bounds = BoundsBuilder()
                            var anchor = outsidePoints.first()
                            var stay: TrackPointEntity? = null
                            var stayCount = 0
                            for (point in outsidePoints) {
                                val latLng = point.toLatLng()
                                val lng = point.lng
                                val lat = point.lat
                                accumulator.add(latLng)
                                bounds.include(lat, lng)
                                // When the current run's box grows past 100 m, the run restarts at
                                // this point with a new anchor and no open stay.
                                if (GeoMath.distance(
                                        bounds.minLatitude,
                                        bounds.minLongitude,
                                        bounds.maxLatitude,
                                        bounds.maxLongitude
                                    ).toFloat() > 100.0f
                                ) {
                                    bounds = BoundsBuilder()
                                    bounds.include(lat, lng)
                                    anchor = point
                                    stay = null
                                    continue
                                }
                                // A run counts once, because stay remains non-null until the next
                                // reset. For example, points spread over 40 minutes inside 100 m
                                // give a stayCount of 1.
                                if (point.time - anchor.time >= 1800000L) {
                                    if (stay == null) {
                                        stayCount++
                                    }
                                    stay = anchor
                                }
                            }
                            // Keeps the track's own time on the side that lies outside the motion,
                            // and takes the other end from the leftover points' times.
                            updated = track.copy(
                                startTime = if (before) start else outsidePoints.minOf { it.time },
                                endTime = if (before) outsidePoints.maxOf { it.time } else end,
                                pointCount = outsidePoints.size,
                                distance = accumulator.totalDistance(),
                                stayCount = stayCount
                            )
                        }
                    } else {
                        removedIds.add(id)
                        updated = null
                    }
                }
            } else {
                updated = null
            }
            if (updated != null) {
                updatedTracks.add(updated)
            }
        }
        val newTrack = TrackEntity(
            motion.uuid,
            motion.uid,
            startMillis,
            endMillis,
            locations.size,
            motion.distance.toDouble(),
            0,
            true,
            true
        )
        val db = TrackDB.getInstance()
        // TrackSaveTask receives the new track, its points, the ids to remove and the trimmed
        // copies; runInTransaction runs it as one transaction.
        val task = TrackSaveTask(trackDao, newTrack, points, removedIds, updatedTracks, startMillis, endMillis)
        db.runInTransaction { task() }
    }

    public override fun onCleared() {
        // Stops location only if it was started, then logs at debug level.
        if (isNotified) stopLocation()
        if (LogLevel.Debug < LogConfig.logLevel) return
        Log.d("FLog.Motion", "清理定位")
    }

    //region Event
    fun onIntent(event: MotionIntent) {
        val stateFlow = stateFlow
        when (event) {
            MotionEvents.EVENT_START -> {
                // Sets both second counters and the stretch clock to now and sets elapsedMillis to
                // 0. Pause and resume rely on these values, so the other timing events need to
                // come after this one.
                startTimeSec = System.currentTimeMillis() / 1000
                lastTimeSec = startTimeSec
                elapsedMillis = 0
                lastTickMillis = System.currentTimeMillis()
                stateFlow.value = RunningState.RUNNING
                isRunning = true
            }

            MotionEvents.EVENT_PAUSE -> {
                // Banks the running stretch. Starting at 0 ms and pausing at 60000 adds 60000;
                // resuming at 90000 and pausing at 100000 adds 10000 more, so paused time is never
                // counted.
                elapsedMillis += (System.currentTimeMillis() - lastTickMillis).toInt()
                lastTickMillis = System.currentTimeMillis()
                stateFlow.value = PausedState.PAUSED
            }

            MotionEvents.EVENT_RESUME -> {
                // Only restarts the stretch clock, so nothing is added for the paused time.
                // resumeUptime uses the uptime clock, which wall-clock changes do not move.
                lastTickMillis = System.currentTimeMillis()
                stateFlow.value = RunningState.RUNNING
                isRunning = true
                resumeUptime = SystemClock.uptimeMillis()
            }

            MotionEvents.EVENT_RESET -> {
                // Moves to the default state, finishes the motion in MotionFinishTask on
                // Dispatchers.Default, and stops location.
                lastTimeSec = System.currentTimeMillis() / 1000
                stateFlow.value = NoneState.DEFAULT
                viewModelScope.launch(Dispatchers.Default, block = MotionFinishTask(this, null))
                stopLocation()
            }

            is RecordIntent -> {
                viewModelScope.launch(Dispatchers.Default, block = RecordTask(this, event, null))
            }

            is TouchIntent -> {
                isPressed.value = event.touching
            }

            is StepCountIntent -> {
                // The first reading is only stored as the baseline. Each later reading is handed
                // to StepCountTask on the main dispatcher together with that baseline.
                val baseline = pendingTarget
                if (baseline == null) {
                    pendingTarget = event.steps
                    return
                }
                viewModelScope.launch(Dispatchers.Main, block = StepCountTask(this, event, baseline, null))
            }

            is SensorIntent -> {
                // tryEmit never suspends here, because the buffer drops the oldest value.
                eventFlow.tryEmit(event.vectors)
            }

            MotionEvents.EVENT_STOP -> {
                // Acts only while isNotified is set. It re-checks fine location, background
                // location (from API 29 on) and notification permission, then gives the client the
                // notification or sends it removenotify.
                if (!isNotified) {
                    return
                }
                val context = AppContext.get()
                // Background location is required only from API 29, the level at which that
                // permission was introduced.
                val shouldStart = PermissionUtils.isPermissionGranted(context, "android.permission.ACCESS_FINE_LOCATION") &&
                        (Build.VERSION.SDK_INT < 29 || PermissionUtils.isPermissionGranted(context, "android.permission.ACCESS_BACKGROUND_LOCATION")) &&
                        D1.g_2(context).a.areNotificationsEnabled()
                // Sends a message only when the wanted state differs from the last one, so
                // repeated stop events do not post duplicates.
                if (isLocating != shouldStart) {
                    if (isLocating) {
                        val bundle = Bundle()
                        bundle.putBoolean("removenotify", true)
                        locationClient.h.obtainMessage(704).let {
                            it.setData(bundle)
                            it.sendToTarget()
                        }
                    } else {
                        locationClient.c(notification.value)
                    }
                    isLocating = shouldStart
                }
            }
        }
    }

    //endregion

    // The same values under the names the recording screen (ActivityScreensKt, InfoPanelContent,
    // MapMarkerContent) and the location listener (app.media.LocationListener) read them by.
    /** The run state: idle, RUNNING (started, no fix kept yet), MotionStatus (moving), PAUSED, STOPPED. */
    val runState get() = stateFlow
    val motionStateFlow get() = stateFlow
    /** The recording's moving time banked so far, in milliseconds (-1 before the start). */
    var elapsedSeconds: Int
        get() = elapsedMillis
        set(value) { elapsedMillis = value }
    /** The wall clock the moving time counts from. */
    var lastSystemTime: Long
        get() = lastTickMillis
        set(value) { lastTickMillis = value }
    /**
     * Another name for lastLocationUptime; reads and writes go to the same field.
     */
    var lastMoveUptime: Long
        get() = lastLocationUptime
        set(value) { lastLocationUptime = value }
    /** The fix time of the last fix received (kept or not). */
    var lastReceiveTime = 0L
    /** The points kept, in order. */
    val locations = ArrayList<LocationInfo>()
    /** The route drawn while recording. */
    val trackFlow get() = pathPoints
    val pathState get() = pathPoints
    /** The last point kept; the next fix is filtered against it. */
    var lastLocation: LatLng? = null
    /** True until a point is kept: the first fix needs no filter (there is nothing to measure it against). */
    var skipFilter = true
    /** Where the user is, from the last point kept. */
    val currentLocation = MutableStateFlow<LatLng?>(null)
    val locationState get() = currentLocation
    /** The altitudes of the points kept, smoothed, and the climb so far. */
    val altitudeCalculator = SampleSeries()
    /** GPS signal level, altitude and climb, shown in the bar above the map. */
    val gpsStatus = MutableStateFlow(GpsInfo(0, 0, 0))
    val altitudeInfo get() = gpsStatus
    /** The finished route (processTrack), drawn when the recording has ended; no route until it is made. */
    val motionState: StateFlow<app.motion.MotionTrackInfo> = statsFlow
        .map { it as app.motion.MotionTrackInfo? ?: app.motion.MotionTrackInfo() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, app.motion.MotionTrackInfo())
    /** The panel's texts. */
    val panelItems get() = displayState
    /** The compass heading (the rotation vector's azimuth) the map turns to while following. */
    val eventChannel get() = sb.a0_2(sensorValue)
    /** True while the countdown before the start shows: the screen opens with it. */
    val countdownVisible = MutableStateFlow(true)
    val hasGoal get() = isValidMode
    /** The panel's layout: with a goal the ring above the cells. */
    val sheetExpanded get() = isValidMode
    /** The cells side by side in the panel. */
    val columnCount = 3
    val pauseIconRes = R.drawable.ic_motion_pause
    /** The camera follows the user, but not while the map is held (touched for a second). */
    val autoPauseFlow: StateFlow<Boolean> = isHolding.map { !it }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /** What the screen reports: its events, or an intent for the recording (the cover made, touches ...). */
    fun onEvent(event: Any) {
        // Events that are not a MotionIntent are ignored.
        if (event is MotionIntent) onIntent(event)
    }

    /**
     * Posts the client's stop message, clears the shared manager and the client's v if present,
     * and sends removenotify if the notification was given. All of this happens only while
     * isNotified is set.
     */
    fun stopLocation() {
        val client = locationClient
        if (isNotified) {
            if (LogLevel.Debug >= LogConfig.logLevel) Log.d("FLog.Motion", "停止定位")
            client.t = true
            client.h.obtainMessage(2).sendToTarget()
            if (client.v != null) {
                val manager = z5.l_2.a
                // The manager's fields are cleared while holding its lock, so any code that
                // synchronizes on it sees the clearing as one step.
                synchronized(manager) {
                    manager.k()
                    manager.b = null
                    manager.d = null
                }
                client.v = null
            }
            if (isLocating) {
                val opts = Bundle()
                opts.putBoolean("removenotify", true)
                client.h.obtainMessage(704).let {
                    it.setData(opts)
                    it.sendToTarget()
                }
            }
            // Cleared last, so any later call, including the one from onCleared, does nothing.
            isNotified = false
        }
    }
}
