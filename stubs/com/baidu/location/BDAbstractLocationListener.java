// Stand-in: the Baidu location SDK's BDAbstractLocationListener, what a LocationClient hands its
// fixes to.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
