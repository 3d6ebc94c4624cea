package com.evsaro.night.reader.event;

// 退出登录的通知
public class LogoutEvent {
}
