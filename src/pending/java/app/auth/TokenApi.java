package app.auth;

import bb.e_2;

import com.calsato.shared.data.network.pubsub.TokenPackage;

import db.f_2;
import db.t_2;

/**
 * Both calls hit the same access_token endpoint. Only the token_type query value differs.
 */
public interface TokenApi {
    @f_2("access_token?token_type=parent_pubsub_token")
    e_2<TokenPackage> getParentPubsubToken(@t_2("user_id") String userId,
                                           @t_2("device_id") String deviceId);

    @f_2("access_token?token_type=child_pubsub_token")
    e_2<TokenPackage> getChildPubsubToken(@t_2("user_id") String userId,
                                          @t_2("device_id") String deviceId);

}
