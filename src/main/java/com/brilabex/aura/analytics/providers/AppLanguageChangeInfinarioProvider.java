/*
 * Supplies the attributes for a language change. The two language codes passed to the constructor
 * are written to the attribute map under fixed keys each time fillAttributes runs.
 */
package com.brilabex.aura.analytics.providers;

import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;

import java.util.Map;

public class AppLanguageChangeInfinarioProvider implements InfinarioAnalyticsLogger.AttributeProvider {

    private final String mOrigLang;
    private final String mNewLang;

    public AppLanguageChangeInfinarioProvider(String origLangCode, String newLangCode) {
        mOrigLang = origLangCode;
        mNewLang = newLangCode;
    }

    @Override
    public void fillAttributes(Map<String, Object> attribute) {
        attribute.put("original language", mOrigLang);
        attribute.put("new language", mNewLang);
    }
}
