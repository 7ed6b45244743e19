package com.ixlator;

public final class R {
}
