package com.xm.ark.base.services;

import java.util.HashMap;
import java.util.Map;

/**
 * The registry of the SDK's module services: the program registers each implementation under its
 * service interface at start, callers ask for it by that interface.
 */
public final class ModuleService {

    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    private ModuleService() {
    }

    public static synchronized <T> void register(Class<T> type, T service) {
        SERVICES.put(type, service);
    }

    /** The registered implementation, or null when none is. */
    public static synchronized <T> T getService(Class<T> type) {
        return type.cast(SERVICES.get(type));
    }
}
