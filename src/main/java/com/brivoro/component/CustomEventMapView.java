/*
 * Passes each of MapView's constructors through unchanged, so the view can be built in code or
 * inflated from XML with or without a default style attribute.
 */
package com.brivoro.component;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.maps.MapView;

/**
 * The map of activity_location_radius; LocationRadiusActivity uses only MapView's own members.
 */
public class CustomEventMapView extends MapView {

    public CustomEventMapView(Context context) {
        super(context);
    }

    /**
     * Layout inflation from XML calls this one.
     */
    public CustomEventMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEventMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
