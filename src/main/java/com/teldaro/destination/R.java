package com.teldaro.destination;

public final class R {

    private R() {}
}
