/*
 * Binds purchased-course entries to item_course_lv rows and sends taps to the matching detail
 * screen. getView reuses rows through a tagged ViewHolder and loads the first element of the
 * entry's course list into the shared course field. It then picks how to fill the row from the
 * entry's coursetype, the course's type and the entry's parentid, checked in that order. A final
 * check swaps the image for one parentid and coursetype pair. Taps read the entry again by its
 * bound position, store its parentid and coursetype in fields, and pick the target activity and
 * bundle keys from that pair.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.mycourse.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.UnicornActivity;
import com.melletro.app.penetratingjudgment.activity.UnicornCourseInformationActivity;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.MyCourseBean;
import com.melletro.app.penetratingjudgment.models.activity.EMBA_Activity;
import com.melletro.app.penetratingjudgment.module.certification.CertCourseListActivity;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData;
import com.melletro.app.penetratingjudgment.module.fm.courseinfo.FMCourseMainActivity;
import com.melletro.app.penetratingjudgment.module.fm.manuscript.FMManuscriptActivity;
import com.melletro.app.penetratingjudgment.module.main.bookreader.detail.BookReaderDetailActivity;
import com.melletro.app.penetratingjudgment.utils.AdapterUtils;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.means.TimeUtils;

import java.util.List;

/*
*我的课程
*/
public class MyCourseAdapter extends AdapterUtils<MyCourseBean.DataBean> {

    private int coursetype;//学习类型
    /**
     * parentid and coursetype are set on each click from the tapped entry, before the branching,
     * and are read only by that click.
     */
    private int parentid;
    private Context context;

    onMyCourseListener listener;

    public interface onMyCourseListener {
        void onMyCourseSuccess(int position);
    }

    /**
     * Replaces any earlier listener; null clears it.
     */
    public void onMyCourseListener(onMyCourseListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the course data for the row being bound; the display branches in getView read this
     * field rather than the entry.
     */
    private MyCourseBean.DataBean.CourseBean course;

    public MyCourseAdapter(List<MyCourseBean.DataBean> data) {
        super(data);
    }

    @Nullable
    @Override
    public CharSequence[] getAutofillOptions() {
        // An empty array means the adapter offers no autofill choices.
        return new CharSequence[0];
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // With no recycled row, inflate one and cache its child views in a tag; a recycled row
        // reuses that holder.
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(App.context, R.layout.item_course_lv, null);

            holder.courseIv = view.findViewById(R.id.course_lv_iv);
            holder.title = view.findViewById(R.id.course_lv_title);
            holder.name = view.findViewById(R.id.course_lv_name);
            holder.time = view.findViewById(R.id.course_lv_time);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        // Only the first entry of the item's course list drives the row. this.course is shared by
        // all rows and is cleared when that list is empty.
        MyCourseBean.DataBean dataBean = mDatas.get(position);
        if (dataBean != null && dataBean.getCourse().size() > 0) {
            this.course = dataBean.getCourse().get(0);
        } else {
            this.course = null;
        }
        // Coursetypes 3 and 4 are checked first and show a fixed title and a bundled drawable,
        // whatever course data the entry has. For coursetype 4 the time text is set only when a
        // course exists. The name line is cleared in both cases.
        if (3 == mDatas.get(position).getCoursetype()) {
            holder.title.setText("真知灼见·商学院");
            GlideApp.with(App.appContext)
                    .asDrawable()
                    .load(R.drawable.yearimg)
                    .placeholder(R.drawable.loading_heng)
                    .into(holder.courseIv);
            holder.name.setText("");
            holder.time.setText("");
        } else if (4 == mDatas.get(position).getCoursetype()) {
            holder.title.setText("真知灼见·读书卡");
            GlideApp.with(App.appContext)
                    .load(R.drawable.readcard)
                    .placeholder(R.mipmap.load_diagram_3)
                    .into(holder.courseIv);
            holder.name.setText("");
            if (this.course != null)
                holder.time.setText(TimeUtils.getDateFromMillisecond2Str(this.course.getCreate_time()));
        } else if (this.course != null && 5 == this.course.getType()) {
            // Course type 5 uses to_id as the title and clears the name line.
            holder.name.setText("");
            GlideApp.with(App.appContext)
                    .asDrawable()
                    .load(this.course.getOrder_img())
                    .placeholder(R.drawable.loading_heng)
                    .into(holder.courseIv);
            holder.title.setText(this.course.getTo_id());
            holder.time.setText(TimeUtils.getDateFromMillisecond2Str(this.course.getCreate_time()));
        } else {
            // Fallback for all other entries. Parentids 1 to 4 show avatar, name and lecturer; any
            // other parentid shows the order image and subject and hides the name line. Example:
            // parentid 6 shows the subject with the name GONE.
            if (this.course != null) {
                this.course.getCertification_type();
                int ptyp = mDatas.get(position).getParentid();
                // Uses the non-short-circuit |, so all four comparisons run; the result is true
                // exactly when ptyp is 1, 2, 3 or 4.
                boolean ca = (ptyp == 1) | (ptyp == 2) | (ptyp == 3) | (ptyp == 4);
                if (ca) {
                    GlideApp.with(App.appContext)
                            .asDrawable()
                            .load(this.course.getAvatar())
                            .placeholder(R.drawable.loading_heng)
                            .into(holder.courseIv);
                    holder.title.setText(this.course.getName());
                    holder.name.setText("主讲人:" + this.course.getLecturer());
                    // Set to VISIBLE here because a recycled row may have had its name hidden by
                    // the other branch.
                    holder.name.setVisibility(View.VISIBLE);
                    holder.time.setText(TimeUtils.getDateFromMillisecond2Str(this.course.getCreate_time()));
                } else {
                    GlideApp.with(App.appContext)
                            .asDrawable()
                            .load(this.course.getOrder_img())
                            .placeholder(R.drawable.loading_heng)
                            .into(holder.courseIv);
                    holder.title.setText(this.course.getSubject());
                    holder.name.setVisibility(View.GONE);
                    holder.time.setText(TimeUtils.getDateFromMillisecond2Str(this.course.getCreate_time()));
                }
            }
        }

        // Runs after the branches above, so it overrides their image. Example: parentid 3 with
        // coursetype 2 first loads the avatar in the fallback, then cover_img is loaded into the
        // same ImageView, and Glide replaces the earlier request.
        if (3 == mDatas.get(position).getParentid() && 2 == mDatas.get(position).getCoursetype()) {
            if (this.course != null)
                GlideApp.with(App.appContext)
                        .asDrawable()
                        .load(this.course.getCover_img())
                        .placeholder(R.drawable.loading_heng)
                        .into(holder.courseIv);
        }


        //item条目点击事件跳转页面
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing to open when the list is null or empty.
                if (mDatas == null || mDatas.size() <= 0) {
                    return;
                }
                // Read at click time from the position captured when the row was bound.
                parentid = mDatas.get(position).getParentid();
                coursetype = mDatas.get(position).getCoursetype();
                // Example: parentid 1 with an empty course list returns here. Parentid 2 with
                // coursetype 3 and an empty list continues, because its branch opens
                // UnicornActivity without reading a course.
                if (mDatas.get(position).getCourse().size() == 0 && !(parentid == 2 && coursetype == 3)) {
                    return;
                }

                // Parentid 1 opens course info with sign "2"; parentid 2 below uses sign "1".
                if (parentid == 1) {
                    Bundle bundle = new Bundle();
                    // Branches below call getCourse().get(0); items without a course entry
                    // return above unless their branch reads no course.
                    bundle.putInt("cid", mDatas.get(position).getCourse().get(0).getId());
                    bundle.putString("sign", "2");
                    IntentUtils.getIntents().Intent(App.context, UnicornCourseInformationActivity.class, bundle);
                } else if (2 == parentid) {
                    if (coursetype == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("cid", mDatas.get(position).getCourse().get(0).getId());
                        bundle.putString("sign", "1");
                        IntentUtils.getIntents().Intent(App.context, UnicornCourseInformationActivity.class, bundle);
                    } else if (coursetype == 2) {
                        // Coursetype 2 sends the course's category id as cid instead of its own
                        // id.
                        Bundle bundle = new Bundle();
                        bundle.putInt("cid", mDatas.get(position).getCourse().get(0).getCategory_id());
                        bundle.putString("sign", "1");
                        IntentUtils.getIntents().Intent(App.context, UnicornCourseInformationActivity.class, bundle);
                    } else if (coursetype == 3) {
                        // Sends a null bundle, since this target takes no course data.
                        IntentUtils.getIntents().Intent(App.context, UnicornActivity.class, null);
                    }
                } else if (parentid == 3) {
                    // Parentid 3 goes to the FM screens. Coursetype 1 opens the course main screen
                    // with id, VIP type and sale price; coursetype 2 opens the manuscript screen;
                    // other coursetypes do nothing. The key names differ in case between the two
                    // ("audiotype" and "audioType"), so keep them as written.
                    if (coursetype == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("courseId", String.valueOf(mDatas.get(position).getCourse().get(0).getId()));
                        bundle.putString("audiotype", FMClassData.AUDIO_TYPE_FM);
                        bundle.putInt("classtype", mDatas.get(position).getCourse().get(0).getVip_type());
                        bundle.putString("price", mDatas.get(position).getCourse().get(0).getSale_price());
                        IntentUtils.getIntents().Intent(App.context, FMCourseMainActivity.class, bundle);
                    } else if (coursetype == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putString("classId", mDatas.get(position).getCourse().get(0).getId() + "");
                        bundle.putString("audioType", FMClassData.AUDIO_TYPE_FM);
                        IntentUtils.getIntents().Intent(App.context, FMManuscriptActivity.class, bundle);
                    }
                } else if (parentid == 4) {
                    // Parentid 4 acts only on coursetype 2, and passes id and type as strings.
                    if (coursetype == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", String.valueOf(mDatas.get(position).getCourse().get(0).getId()));
                        bundle.putString("type", String.valueOf(mDatas.get(position).getCourse().get(0).getType()));
                        bundle.putString("uuid", mDatas.get(position).getCourse().get(0).getUuid());
                        bundle.putString("title", mDatas.get(position).getCourse().get(0).getName());
                        bundle.putString("price", mDatas.get(position).getCourse().get(0).getSale_price());
                        IntentUtils.getIntents().Intent(App.context, BookReaderDetailActivity.class, bundle);
                    }
                } else if (((parentid == 5) |
                        (parentid == 6) |
                        (parentid == 7) |
                        (parentid == 8))) {
                    // Parentids 5 to 8 share this certification branch, whatever their coursetype.
                    Bundle bundle = new Bundle();
                    int certposttype = mDatas.get(position).getCourse().get(0).getCertification_type();
                    // The jtype sent is the course's jtype plus one; for example, 0 becomes 1.
                    int jtype = mDatas.get(position).getCourse().get(0).getJtype() + 1;
                    bundle.putString("certpostname", mDatas.get(position).getCourse().get(0).getSubject());
                    bundle.putInt("jtype", jtype);
                    bundle.putInt("certposttype", certposttype);
                    bundle.putString("certpostfee", mDatas.get(position).getCourse().get(0).getFee());
                    bundle.putString("url", mDatas.get(position).getCourse().get(0).getPoster_url());
                    bundle.putString("avatar", mDatas.get(position).getCourse().get(0).getOrder_img());
                    bundle.putString("str", "1");
                    IntentUtils.getIntents().Intent(App.context, CertCourseListActivity.class, bundle);
                } else if (parentid == 13) {
                    // Parentid 13 passes price, link and share fields plus the numeric id to
                    // EMBA_Activity. A parentid not matched by any branch does nothing on click.
                    Bundle bundle = new Bundle();
                    bundle.putString("to_id", mDatas.get(position).getCourse().get(0).getTo_id());
                    bundle.putString("pic_url", mDatas.get(position).getCourse().get(0).getPic_url());
                    bundle.putString("sale_price", mDatas.get(position).getCourse().get(0).getSale_price());
                    bundle.putString("ori_price", mDatas.get(position).getCourse().get(0).getOri_price());
                    bundle.putString("order_img", mDatas.get(position).getCourse().get(0).getOrder_img());
                    bundle.putString("link_url", mDatas.get(position).getCourse().get(0).getLink_url());
                    bundle.putString("share_main_title", mDatas.get(position).getCourse().get(0).getShare_main_title());
                    bundle.putString("share_sub_title", mDatas.get(position).getCourse().get(0).getShare_sub_title());
                    bundle.putString("share_img", mDatas.get(position).getCourse().get(0).getShare_img());
                    bundle.putInt("id", mDatas.get(position).getCourse().get(0).getId());
                    IntentUtils.getIntents().Intent(App.context, EMBA_Activity.class, bundle);
                }
            }
        });
        // setOnClickListener replaced any listener from an earlier bind, so the recycled row opens
        // the entry now at this position.
        return view;
    }


    /**
     * Caches the four child views of one inflated row; it is stored as that row's tag.
     */
    private class ViewHolder {
        private ImageView courseIv;
        private TextView title;
        private TextView name;
        private TextView time;
    }
}
