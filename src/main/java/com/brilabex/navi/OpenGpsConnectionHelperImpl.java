package com.brilabex.navi;

import com.brilabex.sdk.BrilabexEngine;

public class OpenGpsConnectionHelperImpl implements OpenGpsConnectionHelper {
    @Override
    public void openGpsConnection() {
        BrilabexEngine.openGpsConnection();
    }
}
