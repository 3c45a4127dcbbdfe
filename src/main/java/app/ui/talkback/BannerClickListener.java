/*
 * Click listener for a group simple banner. It builds a BannerWithUrl event from the clicked
 * banner, its group's order number and the holder's layout position, then sends it through the
 * LinearInfoViewHolder's eventSender.
 */
package app.ui.talkback;

import android.view.View;

import com.rennetor.pelroro.features.home.domain.uimodel.banners.BannerCollectionUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.banners.GroupSimpleBannerUiModel;

import com.rennetor.pelroro.features.home.presentation.BannerWithUrl;

public final class BannerClickListener implements View.OnClickListener {
    public final int type;
    public final LinearInfoViewHolder holder;
    public final BannerCollectionUiModel banner;
    public final GroupSimpleBannerUiModel group;

    public BannerClickListener(LinearInfoViewHolder holder, BannerCollectionUiModel banner, GroupSimpleBannerUiModel group, int type) {
        this.type = type;
        this.holder = holder;
        this.banner = banner;
        this.group = group;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            // Type 0 passes the deeplink parameter and page as they are, so both stay null when
            // the banner has no deeplink.
            case 0:
                LinearInfoViewHolder linearInfoViewHolder = holder;
                // getLayoutPosition is read at click time, so the event carries the holder's
                // position at the moment of the click, not at bind time.
                linearInfoViewHolder.eventSender.invoke(new BannerWithUrl(String.valueOf(banner.getAppLocalizedUrlLink()), String.valueOf(group.getOrderNumber()), banner.getAppDeeplink() != null ? banner.getAppDeeplink().getParameter() : null, banner.getAppLocalizedUrlLink(), banner.getAppDeeplink() != null ? banner.getAppDeeplink().getPage() : null, false, "GROUP_SIMPLE_BANNER", String.valueOf(linearInfoViewHolder.getLayoutPosition())));
                break;
            // Any other type wraps parameter and page in String.valueOf, so a missing deeplink
            // yields the text "null" instead of null. Both branches wrap the url and the order
            // number the same way.
            default:
                LinearInfoViewHolder linearInfoViewHolder2 = holder;
                linearInfoViewHolder2.eventSender.invoke(new BannerWithUrl(String.valueOf(banner.getAppLocalizedUrlLink()), String.valueOf(group.getOrderNumber()), String.valueOf(banner.getAppDeeplink() != null ? banner.getAppDeeplink().getParameter() : null), banner.getAppLocalizedUrlLink(), String.valueOf(banner.getAppDeeplink() != null ? banner.getAppDeeplink().getPage() : null), false, "GROUP_SIMPLE_BANNER", String.valueOf(linearInfoViewHolder2.getLayoutPosition())));
        }
    }
}
