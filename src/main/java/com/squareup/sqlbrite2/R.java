package com.squareup.sqlbrite2;

public final class R {
  private R() { }
}
