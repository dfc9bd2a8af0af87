// Stand-in: the Baidu location SDK's BDLocation, one fix: position (in the client's coordinate
// type), time in epoch milliseconds, accuracy radius in metres, speed in km/h, altitude in metres,
// the fix type (61 satellite, 161 network, 62 none) and the provider's extras.
package com.baidu.location;

import android.os.Bundle;

public class BDLocation {
    private double latitude, longitude, altitude;
    private boolean hasAltitude;
    private float radius, speed;
    private long timeStamp;
    private int locType = 62;
    private Bundle extraInfo;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
        hasAltitude = true;
    }

    public boolean hasAltitude() {
        return hasAltitude;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    @Override
    public String toString() {
        return "BDLocation(" + latitude + ", " + longitude + ", type=" + locType + ", radius=" + radius + ", time=" + timeStamp + ")";
    }
}
