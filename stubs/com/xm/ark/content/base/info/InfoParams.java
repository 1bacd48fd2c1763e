package com.xm.ark.content.base.info;

/**
 * Stand-in for the content SDK's request of a channel's items (see ContentSdk): the service
 * stand-in has no items, so only the listener is kept.
 */
public final class InfoParams {
    private final InfoListener listener;

    private InfoParams(InfoListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(String channel) {
        return new Builder();
    }

    public InfoListener getListener() {
        return listener;
    }

    public static final class Builder {
        private InfoListener listener;

        public Builder pageSize(int pageSize) {
            return this;
        }

        public Builder listener(InfoListener listener) {
            this.listener = listener;
            return this;
        }

        public InfoParams build() {
            return new InfoParams(listener);
        }
    }
}
