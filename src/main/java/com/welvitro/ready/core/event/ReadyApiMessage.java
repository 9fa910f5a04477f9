/*
 * Declares no members; types implement it only to carry this marker.
 */
package com.welvitro.ready.core.event;

public interface ReadyApiMessage {
}
