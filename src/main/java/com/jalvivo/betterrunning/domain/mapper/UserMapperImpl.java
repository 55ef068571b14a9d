/*
 * Builds and reads user entities: an API model or a save request becomes a UserEntity, and a
 * stored entity becomes the domain User. An update is copied over the existing entity when one is
 * given; otherwise a fresh entity with id 0 is started.
 */
package com.jalvivo.betterrunning.domain.mapper;

import com.jalvivo.betterrunning.data.database.entity.UserEntity;
import com.jalvivo.betterrunning.model.SaveUserRequest;
import com.jalvivo.betterrunning.model.User;
import com.jalvivo.betterrunning.api.account.UserModel;

public final class UserMapperImpl implements UserMapper {

    @Override
    public UserEntity toUserEntity(UserModel userModel) {
        // Model fields go in constructor order, and the last three arguments are fixed values that
        // are not taken from the model.
        return new UserEntity(userModel.getId(), userModel.getHeight(), userModel.getWeight(),
                userModel.getTargetWeight(), userModel.getRunActivity(), userModel.getGoals(),
                userModel.getTargetDistance(), userModel.isOnboardingPassed(), false, 256, null);
    }

    @Override
    public UserEntity mapFromUpdate(SaveUserRequest request, UserEntity existedEntity) {
        if (existedEntity != null) {
            // The request's physicalActivity and distanceGoal take the places that toUserEntity
            // gives runActivity and targetDistance.
            UserEntity localUserEntity1 = UserEntity.copy$default(existedEntity, 0L, request.getHeight(),
                    request.getWeight(),
                    request.getTargetWeight(), request.getPhysicalActivity(), request.getGoals(),
                    request.getDistanceGoal(),
                    request.getOnboardingPassed(), false, 257, null);

            // A null copy result falls through to building a fresh entity below.
            if (localUserEntity1 != null) {
                return localUserEntity1;
            }
        }

        // Reached when no existing entity is given, or when the copy came back null. The id here
        // is always 0L.
        return new UserEntity(0L, request.getHeight(), request.getWeight(), request.getTargetWeight(),
                request.getPhysicalActivity(), request.getGoals(), request.getDistanceGoal(),
                request.getOnboardingPassed(), false, 257, null);
    }

    @Override
    public User toUserModel(UserEntity userEntity) {
        // Only these eight user fields are carried into User.
        return new User(userEntity.getUserId(), userEntity.getHeight(), userEntity.getWeight(),
                userEntity.getTargetWeight(), userEntity.getRunningActivity(), userEntity.getGoals(),
                userEntity.getTargetDistance(), userEntity.isOnboardingPassed());
    }
}
