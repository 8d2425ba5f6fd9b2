/*
 * Immutable snapshot of a task that reports progress in several stages. It holds a state code, an
 * optional payload, two progress/max pairs and an overall max. The constructor is private, so
 * instances come only from the static factories.
 */
package com.zendavo.iwatchstudent.common;

import androidx.annotation.Nullable;

/**
 * A generic class that can provide full progress from first to finish along with the data
 * can be multiple progress events
 */
public final class FullProgressResource<T> {


    /**
     * Values of state, numbered START 0 through ERROR 3.
     */
    public final static int START =0;
    public final static int PROGRESS=1;
    public final static int FINISH=2;
    public final static int ERROR=3;

    @Nullable
    public final T data;

    public final int max;
    public final int progress;

    public final int secondMax;
    public final int secondProgress;

    public final int allMax;

    public final int state;

    /**
     * Every factory in this class passes 0, so a nonzero errorCode cannot come from these
     * factories.
     */
    public final int errorCode;


    private FullProgressResource(@Nullable T data,int state, int progress, int max, int secondProgress, int secondMax, int allMax,int errorCode) {
        this.progress = progress;
        this.secondProgress = secondProgress;
        this.secondMax = secondMax;
        this.allMax = allMax;
        this.state = state;
        this.errorCode = errorCode;
        this.data = data;
        this.max = max;
    }


    public static <S> FullProgressResource<S> start(){
        return new FullProgressResource<S>(null,START,0,0,0,0,0,0);
    }

    public static <S> FullProgressResource<S> start(@Nullable S data,int max, int secondMax, int allMax) {
        return new FullProgressResource<S>(data,START,0, max, 0, secondMax, allMax,0);
    }

    public static <S> FullProgressResource<S> progress(@Nullable S data, int progress, int max, int secondProgress, int secondMax, int allMax) {
        return new FullProgressResource<S>(data,PROGRESS,progress, max, secondProgress, secondMax, allMax,0);
    }

    /**
     * Finish keeps the three maxima but sets both progress counters to 0, so a FINISH instance
     * does not carry progress equal to max.
     */
    public static <S> FullProgressResource<S> finish(@Nullable S data, int max, int secondMax, int allMax) {
        return new FullProgressResource<S>(data,FINISH,0, max, 0, secondMax, allMax,0);
    }

    /**
     * An error carries only the payload, and every counter and errorCode is 0.
     */
    public static <S> FullProgressResource<S> error(@Nullable S data) {
        return new FullProgressResource<S>(data,ERROR,0,0,0,0,0,0);

    }


}
