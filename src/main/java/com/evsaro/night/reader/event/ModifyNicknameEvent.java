package com.evsaro.night.reader.event;

// 修改昵称成功后需要刷新个人资料页面
public class ModifyNicknameEvent {
}
