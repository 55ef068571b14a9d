package com.jalvivo.betterrunning.profileedit.mapping;

import com.jalvivo.betterrunning.model.SaveUserRequest;
import com.jalvivo.betterrunning.model.User;

/**
 * Turns a User into the request used to save it.
 */
public interface UserMapper {
    /**
     * Maps a User to a SaveUserRequest
     */
    SaveUserRequest map(User user);
}
