/*
 * Adds the type string to the attributes of MapNaviInfinarioProvider. It is put after the
 * superclass attributes, so it replaces any "type" value set there.
 */
package com.brilabex.aura.analytics.providers;

import android.content.Context;

import java.util.Map;

public class ZoomMenuInfinarioProvider extends MapNaviInfinarioProvider {

    private final String mType;

    public ZoomMenuInfinarioProvider(Context context, String type) {
        super();
        mType = type;
    }

    @Override
    public void fillAttributes(Map<String, Object> attributes) {
        super.fillAttributes(attributes);
        attributes.put("type", mType);
    }

}
