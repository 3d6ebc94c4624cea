/*
 * Empty class whose type alone marks the message it stands for.
 */
package com.evsaro.night.reader.event;

public class GetPlayRewardEvent {
}
