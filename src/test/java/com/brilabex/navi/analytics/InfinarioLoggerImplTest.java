package com.brilabex.navi.analytics;

import android.app.Application;

import com.brilabex.navi.fcd.analytics.FcdConsentAttributesProvider;
import com.brilabex.navi.fcd.analytics.FcdConsentWindowAttributesProvider;
import com.infinario.android.infinariosdk.Infinario;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class InfinarioLoggerImplTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tracksEventsInOrderWithTheirProvidersAttributes() throws Exception {
        Infinario infinario = Infinario.getInstance(app, null, null);
        int before = infinario.getRecords().size();
        InfinarioLoggerImpl logger = new InfinarioLoggerImpl(app);
        logger.track("FCD consent", new FcdConsentAttributesProvider(true));
        logger.track("FCD consent window", new FcdConsentWindowAttributesProvider(FcdConsentWindowAttributesProvider.Source.SETTINGS));
        logger.track("FCD consent", new FcdConsentAttributesProvider(false));
        for (int i = 0; i < 100 && infinario.getRecords().size() < before + 3; i++) {
            Thread.sleep(20);
        }
        List<Infinario.Record> records = infinario.getRecords().subList(before, before + 3);

        assertEquals("FCD consent", records.get(0).name);
        assertEquals("Yes", records.get(0).attributes.get("FCD consent"));
        assertEquals("FCD consent window", records.get(1).name);
        assertEquals("settings", records.get(1).attributes.get("source"));
        assertEquals("shown", records.get(1).attributes.get("action"));
        assertEquals("No", records.get(2).attributes.get("FCD consent"));
    }
}
