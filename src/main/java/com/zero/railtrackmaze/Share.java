/*
 * Platform callbacks for ads, rating and sharing, reached through MyGdxGame's static wrappers.
 */
package com.zero.railtrackmaze;

public interface Share {
public void indad();
public void rewardload();
public void reward();
public void rate();
public void share();
}
