/*
 * An expandable group whose title is shown as the header and whose children are the quick-reply
 * content items listed under it.
 */
package com.valvavio.service.ui.session.adapter.expandable;

import com.valvavio.init.bean.QuickReplayDto;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class ExpandQuickReplayParent extends ExpandableGroup<QuickReplayDto.GeneralDTO.ReplyContentDtosDTO> {
    public ExpandQuickReplayParent(String title, List<QuickReplayDto.GeneralDTO.ReplyContentDtosDTO> items) {
        super(title, items);
    }
}
