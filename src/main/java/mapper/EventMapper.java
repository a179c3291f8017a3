package mapper;

import app.prilazo.AblyMessage;
import com.calsato.android.ably.messages.AccountUpdateMessage;
import com.calsato.android.ably.messages.DeviceConfigUpdatedMessage;
import com.calsato.android.ably.messages.PutAnalysisMessage;
import com.calsato.android.ably.messages.PutSampleMessage;
import com.calsato.android.ably.messages.UserConfigUpdatedMessage;
import com.calsato.android.ably.messages.VewNowMessage;
import sync.pubsub.AccountUpdatedMessage;
import sync.pubsub.DeviceConfigUpdatedMessage2;
import sync.pubsub.Message2;
import sync.pubsub.PutSampleMessage2;
import sync.pubsub.UserConfigUpdatedMessage2;
import sync.pubsub.VewNowMessage2;

/** A parsed realtime message as the message handler takes it: each kind to its twin, field by field. */
public final class EventMapper {
    private EventMapper() {
    }

    public static Message2 toEvent(AblyMessage message) {
        if (message instanceof DeviceConfigUpdatedMessage m) {
            return new DeviceConfigUpdatedMessage2(m.getUserId());
        }
        if (message instanceof UserConfigUpdatedMessage m) {
            return new UserConfigUpdatedMessage2(m.getUserId());
        }
        if (message instanceof VewNowMessage m) {
            return new VewNowMessage2(m.getUserId(), m.getRequestedBy(), m.getRequestTs());
        }
        if (message instanceof AccountUpdateMessage m) {
            return new AccountUpdatedMessage(m.getType(), m.getAction(), m.getSubAction(), m.getTimestamp(), m.getUserId(),
                    m.getPreviousUserId(), m.getDeviceId(), m.getEmail());
        }
        if (message instanceof PutSampleMessage m) {
            return new PutSampleMessage2(m.getUserId(), m.getDeviceId(), m.getSampleId());
        }
        PutAnalysisMessage m = (PutAnalysisMessage) message;
        return new sync.pubsub.PutAnalysisMessage(m.getUserId(), m.getDeviceId(), m.getSampleId());
    }
}
