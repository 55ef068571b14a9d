/*
 * Declares the HTTP endpoints of the running service as a Retrofit interface, with each call
 * returning an RxJava Single or Completable, so no request is sent until something subscribes.
 * User, device, program and progress calls yield the model classes of the account and program
 * packages, which Gson fills from JSON. Write calls send form-encoded bodies built from their
 * @Field parameters.
 */
package com.jalvivo.betterrunning.api;

import com.jalvivo.betterrunning.api.account.DeviceModel;
import com.jalvivo.betterrunning.api.account.UserModel;
import com.jalvivo.betterrunning.api.program.ProgramsResponse;
import com.jalvivo.betterrunning.api.program.ProgressResponse;

import java.util.List;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface BetterRunningApi {

    /**
     * Each path starts with a slash, so Retrofit resolves it against the host root of the base URL
     * and drops any path segment the base URL carries.
     */
    @GET("/v1/users")
    Single<UserModel> fetchUser();

    @DELETE("/v1/users")
    io.reactivex.Completable deleteUser();

    /**
     * This call and fetchProgress wrap the body in Response, which gives callers the HTTP status
     * and headers along with the parsed body; the body is null when the call does not succeed.
     */
    @GET("/v1/programs")
    Single<Response<ProgramsResponse>> fetchPrograms();

    @GET("/v1/progress")
    Single<Response<ProgressResponse>> fetchProgress();

    @FormUrlEncoded
    @POST("/v1/devices")
    Single<DeviceModel> registerDevice(@Field("uuid") String uuid, @Field("time_zone") String timeZone,
                                  @Field("adv_id") String advId, @Field("push_token") String pushToken,
                                  @Field("agreement_time") Long agreementTime);

    @FormUrlEncoded
    @PUT("/v1/devices")
    Single<DeviceModel> updateDevice(@Field("uuid") String uuid, @Field("time_zone") String timeZone,
                                @Field("adv_id") String advId, @Field("push_token") String pushToken,
                                @Field("agreement_time") Long agreementTime);

    /**
     * Each element of goals goes out as its own goals[] field. onboardingPassed is sent as an int,
     * although UserModel reads it back as a boolean.
     */
    @FormUrlEncoded
    @PUT("/v1/users")
    Single<UserModel> updateUser(@Field("height") double height, @Field("weight") double weight,
                            @Field("target_weight") double targetWeight, @Field("target_distance") double targetDistance,
                            @Field("onboarding_passed") int onboardingPassed, @Field("run_activity") int runActivity,
                            @Field("goals[]") List<Integer> goals);

    /**
     * The returned io.reactivex.Completable type carries only completion or failure, with no response body.
     */
    @FormUrlEncoded
    @POST("/v1/progress/workouts")
    io.reactivex.Completable completeWorkout(@Field("workout_id") int workoutId);

    @FormUrlEncoded
    @POST("/v1/android/subscriptions")
    Single<Object> createSubscription(@Field("product_id") String productId, @Field("order_id") String orderId,
                                 @Field("purchase_token") String purchaseToken);

    @FormUrlEncoded
    @POST("/v1/android/products")
    Single<Object> createProduct(@Field("product_id") String productId, @Field("order_id") String orderId,
                                 @Field("purchase_token") String purchaseToken);
}
