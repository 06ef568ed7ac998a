/*
 * Binds each staff row through BaseQuickAdapter's convert, starting with no rows.
 */
package com.ch999.user.adapter;

import com.ch999.user.R;
import com.ch999.user.model.ServiceStaffBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scorpio.mylib.Routers.MDRouters;
import com.scorpio.mylib.Tools.Tools;
import com.scorpio.mylib.utils.AsynImageUtil;

import java.util.ArrayList;

/**
 * The member's service staff strip: avatar, name and job; a tap opens the staff member's link.
 */
public class ServiceStaffAdapter extends BaseQuickAdapter<ServiceStaffBean, BaseViewHolder> {

    public ServiceStaffAdapter() {
        // Starts with an empty list; rows appear only after data is supplied through the base
        // adapter.
        super(R.layout.item_usercenter_service_staff, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceStaffBean item) {
        helper.setText(R.id.tv_staff_name, item.getName());
        helper.setText(R.id.tv_staff_job, item.getJob());
        AsynImageUtil.display(item.getAvatar(), helper.itemView.findViewById(R.id.iv_staff_avatar));
        // The listener is set on every bind, replacing the one a recycled row held for its earlier
        // staff member.
        helper.itemView.setOnClickListener(v -> {
            // An empty link makes the tap do nothing.
            if (!Tools.isEmpty(item.getLink())) {
                new MDRouters.Builder().build(item.getLink()).create(v.getContext()).go();
            }
        });
    }
}
