package com.quanevex.promoad;

public class AdController {
    /**
     * Static instance read by AdDialog; when it or its config is null, AdDialog calls finish().
     */
    protected static AdController instance;

    private AdConfig config;

    private static long lastShown = 0;

    private ActivityResultHandler resultHandler;

    public AdController(AdConfig config, ActivityResultHandler resultHandler) {
        this.config = config;
        this.resultHandler = resultHandler;
        instance = this;
    }

    public AdConfig getConfig() {
        return config;
    }

    public ActivityResultHandler getResultHandler() {
        return resultHandler;
    }
}
