/*
 * Declares three user conversions: API model to entity, update request merged over an optional
 * existing entity, and entity to domain User. DefaultImpls lets callers omit the existing entity
 * through a bitmask before delegating.
 */
package com.jalvivo.betterrunning.domain.mapper;

import com.jalvivo.betterrunning.data.database.entity.UserEntity;
import com.jalvivo.betterrunning.model.SaveUserRequest;
import com.jalvivo.betterrunning.model.User;
import com.jalvivo.betterrunning.api.account.UserModel;

public interface UserMapper {

    UserEntity toUserEntity(UserModel userModel);

    UserEntity mapFromUpdate(SaveUserRequest request, UserEntity existedEntity);

    User toUserModel(UserEntity userEntity);

    final class DefaultImpls {

        // Bit 2 of the mask means existedEntity was left out and defaults to null
        public static UserEntity mapFromUpdate$default(UserMapper mapper, SaveUserRequest request, UserEntity existedEntity,
                                                       int i, Object obj) {
            // A non-null last argument aborts with UnsupportedOperationException before any
            // mapping happens.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: mapFromUpdate");
            }
            // For example, a mask of 2 or 3 passes null on, while 0 or 1 keeps the caller's
            // entity. Either way the mapper's own mapFromUpdate produces the result.
            if ((i & 2) != 0) {
                existedEntity = null;
            }
            return mapper.mapFromUpdate(request, existedEntity);
        }

    }
}
