package com.talterel.seekdoctor;

/**
 * A user whose profile the IM service holds, as ProfileManager answers it.
 */
public class UserModel {
}
