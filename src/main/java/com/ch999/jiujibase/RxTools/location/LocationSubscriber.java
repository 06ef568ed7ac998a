package com.ch999.jiujibase.RxTools.location;

import com.ch999.jiujibase.RxTools.location.sys.RxSysLocation;
import com.scorpio.mylib.utils.Gps;

import java.util.concurrent.TimeoutException;

import rx.Subscriber;

/**
 * Subscriber of RxLocation: success and failure only; a timeout arrives as ERROR_LOCATE_TIMEOUT.
 */
public abstract class LocationSubscriber extends Subscriber<Gps> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        onLocatedFail(e instanceof TimeoutException ? new Throwable(RxSysLocation.ERROR_LOCATE_TIMEOUT) : e);
    }

    @Override
    public void onNext(Gps gps) {
        onLocatedSucc(gps);
    }

    public abstract void onLocatedSucc(Gps gps);

    public abstract void onLocatedFail(Throwable e);
}
