package com.jalvivo.betterrunning.network.cache;

import java.util.Objects;

/**
 * Container for data and state information.
 *
 * DataState is a marker for information availability:
 * DataState.FRESH means the content was retrieved from the server successfully
 * DataState.NOT_MODIFIED means that the content is not modified and the result can be retrieved from cache.
 */
public final class DataContainer<T> {
    private T data;
    private DataState dataState;
    private Throwable throwable;

    public DataContainer(T data, DataState dataState) {
        this(data, dataState, null);
    }

    /**
     * Any argument may be null; equals and hashCode treat a null field as equal to another null
     * and hash it as 0.
     */
    public DataContainer(T data, DataState dataState, Throwable throwable) {
        this.data = data;
        this.dataState = dataState;
        this.throwable = throwable;
    }

    public T getData() {
        return data;
    }

    public DataState getDataState() {
        return dataState;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof DataContainer
                && Objects.equals(data, ((DataContainer) o).data)
                && Objects.equals(dataState, ((DataContainer) o).dataState)
                && Objects.equals(throwable, ((DataContainer) o).throwable);
    }

    @Override
    public int hashCode() {
        // Hash combines data, dataState and throwable in that order with multiplier 31, so
        // changing the field order changes every hash value.
        int result = data != null ? data.hashCode() : 0;
        result = 31 * result + (dataState != null ? dataState.hashCode() : 0);
        result = 31 * result + (throwable != null ? throwable.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DataContainer(data=" + data + ", dataState=" + dataState + ", throwable=" + throwable + ")";
    }
}
