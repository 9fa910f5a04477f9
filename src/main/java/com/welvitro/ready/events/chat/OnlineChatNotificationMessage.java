/*
 * Message that carries a notification id; FIRST_RUN_NOTIFICATION is the one id defined here.
 */
package com.welvitro.ready.events.chat;

import com.welvitro.ready.core.event.ReadyApiMessage;

public class OnlineChatNotificationMessage implements ReadyApiMessage {

	public static final String FIRST_RUN_NOTIFICATION = "notice_about_chat";
	private final String notificationId;

	public OnlineChatNotificationMessage(String notificationId) {
		this.notificationId = notificationId;
	}

	public String getNotificationId() {
		return notificationId;
	}
}
