/*
 * Binds each common-words entry to one row of the quick adapter, showing only its content text;
 * the list passed in is handed straight to the base adapter, which owns it from then on.
 */
package com.ch999.imjiuji.adapter;

import com.ch999.imjiuji.R;
import com.ch999.imjiuji.model.IMCommonWordsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Rows of the common-words panel.
 */
public class CommonWordsAdapter extends BaseQuickAdapter<IMCommonWordsBean, BaseViewHolder> {
    public CommonWordsAdapter(List<IMCommonWordsBean> data) {
        super(R.layout.im_item_common_word, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IMCommonWordsBean item) {
        helper.setText(R.id.tv_content, item.getContent());
    }
}
