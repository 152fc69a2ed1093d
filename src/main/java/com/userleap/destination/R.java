package com.userleap.destination;

public final class R {

    private R() {}
}
