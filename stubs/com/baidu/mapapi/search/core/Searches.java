// Stand-in: the Baidu search SDK's delivery of answers, handed to the app's listeners on a worker
// thread, after the search call returns, as the SDK does; PoiInfo is made from the place table.
package com.baidu.mapapi.search.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubs.baidu.Places;

public final class Searches {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "baidu search");
        t.setDaemon(true);
        return t;
    });

    private Searches() {
    }

    public static void answer(Runnable delivery) {
        WORKER.execute(delivery);
    }

    /** The place as a PoiInfo, its position in GCJ02 (the SDK's coordinate type here). */
    public static PoiInfo poi(Places.Place place) {
        PoiInfo info = new PoiInfo();
        info.name = place.name;
        info.uid = place.uid();
        info.address = place.address;
        info.city = place.city;
        info.location = place.position("gcj02");
        info.detail = new PoiDetailInfo(place.category);
        return info;
    }
}
