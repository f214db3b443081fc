/*
 * Shows the messages of one conversation in a list, choosing a row provider from each message's
 * type. getItemType returns the message's msgType, and the library binds the row with the provider
 * registered for that type. Each provider is given this adapter, so it can read the current
 * conversation through getConversion. updateConversion replaces that conversation and rebinds
 * every row. Taps on the errorIv child view are reported through the adapter's child-click
 * listener.
 */
package com.valvavio.service.ui.session.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.valvavio.init.bean.message.Conversion;
import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.service.R;
import com.valvavio.service.messgae.viewholderl.FileItemProvider;
import com.valvavio.service.messgae.viewholderl.HintItemProvider;
import com.valvavio.service.messgae.viewholderl.ImageItemProvider;
import com.valvavio.service.messgae.viewholderl.TemplateItemProvider;
import com.valvavio.service.messgae.viewholderl.TextItemProvider;
import com.valvavio.service.messgae.viewholderl.UnknownItemProvider;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MessageListAdapter extends BaseProviderMultiAdapter<MessageTable> {


    /**
     * Shared by all item providers through getConversion. It is replaced only by updateConversion.
     */
    private Conversion conversion;

    public Conversion getConversion() {
        return conversion;
    }

    public MessageListAdapter(Conversion conversion) {
        this.conversion = conversion;
        addItemProvider(new TextItemProvider(this));
        addItemProvider(new ImageItemProvider(this));
        addItemProvider(new FileItemProvider(this));
        addItemProvider(new HintItemProvider(this));
        addItemProvider(new TemplateItemProvider(this));
        addItemProvider(new UnknownItemProvider(this));
        // Taps on this child view in a row go to the adapter's child-click listener instead of the
        // row click.
        addChildClickViewIds(R.id.errorIv);
    }


    @Override
    protected int getItemType(@NotNull List<? extends MessageTable> list, int position) {
        // The raw msgType is used as the view type, so it has to equal the type of one registered
        // provider.
        return list.get(position).getMsgType();
    }

    public void updateConversion(Conversion conversion) {
        this.conversion = conversion;
        // Rebinds every row, because the providers read the conversation while they bind.
        notifyDataSetChanged();
    }
}
