/*
 * Closing offers Unit to a channel created at construction, which signals any receiver on that
 * channel.
 */
package compose;

import channels.MessageChannel;
import menu.CloseHandle;
import app.card.GeneralUtils;

import kotlin.Unit;

public final class ChannelCloser implements CloseHandle {
    public final MessageChannel channel = GeneralUtils.createChannel(0, 7, null);

    @Override
    public final void close() {
        this.channel.offer(Unit.INSTANCE);
    }
}
