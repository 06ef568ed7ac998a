/*
 * Adapts an RxJava Subscriber into the two callbacks onLocatedSuc and onLocationError. A
 * TimeoutException raised by RxSysLocation.locate's timeout is turned into a Throwable carrying
 * ERROR_LOCATE_TIMEOUT.
 */
package com.ch999.jiujibase.RxTools.location.sys;

import com.scorpio.mylib.utils.Gps;

import java.util.concurrent.TimeoutException;

import rx.Subscriber;

public abstract class SysLocationSubscriber extends Subscriber<Gps> {
    /**
     * Completion is ignored, since success is already reported through onNext.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof TimeoutException) {
            onLocationError(new Throwable(RxSysLocation.ERROR_LOCATE_TIMEOUT));
        }else {
            onLocationError(e);
        }
    }

    @Override
    public void onNext(Gps gps) {
        onLocatedSuc(gps);
    }

    public abstract void onLocatedSuc(Gps gps);

    public abstract void onLocationError(Throwable e);
}
