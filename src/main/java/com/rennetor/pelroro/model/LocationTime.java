/*
 * Records a latitude and longitude together with the time of capture, so callers can check whether
 * the position is still fresh and can serialize it to JSON.
 */
package com.rennetor.pelroro.model;

import android.location.Location;

import com.google.gson.Gson;

public class LocationTime {

    /**
     * Konum
     */
    private double latitude;
    private double longitude;
    /**
     * Zaman (milisecond)
     */
    private long time;

    /**
     * Copies the coordinates but stamps the current system time rather than the location's own fix
     * time.
     */
    public LocationTime (Location location) {
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        this.time = System.currentTimeMillis();
    }

    /**
     * Two minutes is 2 * 60 * 1000 = 120000 ms, so exactly 120000 ms after construction the value
     * is already unusable.
     */
    public boolean isUsable() {
        // Süre dolmamışsa kullanılabilir
        return (System.currentTimeMillis() - time) < 2 * 60 * 1000;
    }

    public String getJson(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getTime() {
        return time;
    }

}
