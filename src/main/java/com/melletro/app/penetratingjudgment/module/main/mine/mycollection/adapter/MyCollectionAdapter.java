/*
 * Binds collection entries into RecyclerView rows and sends taps on them to detail screens. The
 * constructor's type picks the row style in onBindViewHolder: type 1 shows image, name, lecturer,
 * a struck original price and a sale price with a unit chosen by sub-category, and type 2 shows
 * name and a formatted update time. Clicks ignore that field and branch on each entry's own type,
 * then on its parent and sub category ids, to build a Bundle or Intent for a course, FM,
 * manuscript or registration screen. Every bind and click indexes the caller's list directly, so
 * it must be non-null and changes to it need a notify call.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.mycollection.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.ActivityRegistrationActivity;
import com.melletro.app.penetratingjudgment.activity.UnicornCourseInformationActivity;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.MyCollectionBean;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData;
import com.melletro.app.penetratingjudgment.module.fm.courseinfo.FMCourseMainActivity;
import com.melletro.app.penetratingjudgment.module.fm.manuscript.FMManuscriptActivity;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.means.TimeUtils;

import java.util.List;

/**
 * 我的收藏Adapter
 */
public class MyCollectionAdapter extends RecyclerView.Adapter<MyCollectionAdapter.MyViewHolder> {
    /**
     * Row style read in onBindViewHolder: 1 for price rows, 2 for name-and-date rows; any other
     * value binds no row content, though the click listener is still set.
     */
    private int type;
    private int userID;
    private Context context;
    /**
     * Shared with the caller; positions from binding and from clicks index straight into this
     * list.
     */
    private List<MyCollectionBean.DataBean> data;
    /**
     * Holds only the most recently inflated row, overwritten by each onCreateViewHolder call.
     */
    private View view;
    /**
     * unit and img are scratch values reset on every type 1 bind, so one row's choice does not
     * carry into the next.
     */
    private String unit;
    private String img;

    public MyCollectionAdapter(Context context, List<MyCollectionBean.DataBean> data, int type) {
        this.type = type;
        this.userID = userID;
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself while the parent's layout
        // params still apply.
        view = LayoutInflater.from(context).inflate(R.layout.item_collection_lv, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // An entry may have no course object; then nothing is bound for the row, but the click
        // listener below is still installed.
        MyCollectionBean.DataBean.CourseBean courseData = data.get(position).getCourse();
        MyCollectionBean.DataBean Classification = data.get(position);
        if (courseData != null) {
            if (type == 1) {
                GlideApp.with(context)
                        .asDrawable()
                        .load(courseData.getAvatar())
                        .placeholder(R.drawable.loading_heng)
                        .into(holder.courseIv);
                holder.title.setText(courseData.getName());
                // Parent category 4 hides both price rows. Other categories show them.
                if (Classification.getParent_category_id() == 4) {
                    holder.time1.setVisibility(View.GONE);
                    holder.time2.setVisibility(View.GONE);
                } else {
                    holder.time1.setVisibility(View.VISIBLE);
                    holder.time2.setVisibility(View.VISIBLE);
                }

                // Defaults for sub-categories other than 1 and 2 are no unit suffix and the
                // avatar. Sub-category 1 appends 元/套 and keeps the avatar; 2 appends 元/节 and
                // switches to the cover image.
                unit = "";
                img = courseData.getAvatar();
                if (Classification.getSub_category_id() == 1) {
                    unit = "元/套";
                    img = courseData.getAvatar();
                } else if (Classification.getSub_category_id() == 2) {
                    unit = "元/节";
                    img = courseData.getCover_img();
                }
                // This load comes after the avatar load above, so the image chosen by sub-category
                // is the last one requested for courseIv.
                GlideApp.with(context)
                        .asDrawable()
                        .load(img)
                        .placeholder(R.drawable.loading_heng)
                        .into(holder.courseIv);

                // For example, an original price of 199 with sub-category 2 reads 原价:199元/节, and a
                // sale price of 99 reads 99元/节.
                holder.time1.setText("原价:" + courseData.getOri_price() + unit);
                holder.time2.setText(courseData.getSale_price() + unit);
                holder.position.setText("主讲人:" + courseData.getLecturer());
                holder.name.setText(courseData.getPosition());
                // Strike-through is added to the paint's existing flags.
                holder.time1.getPaint().setFlags(holder.time1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else if (type == 2) {
                GlideApp.with(context)
                        .asDrawable()
                        .load(courseData.getAvatar())
                        .placeholder(R.drawable.loading_heng)
                        .into(holder.courseIv);
                holder.title.setText(courseData.getName());
                holder.time1.setText(TimeUtils.getDateFromMillisecond2Str(Long.valueOf(courseData.getUpdate_time())));
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, not captured at bind time, so the entry
                // matches the row's current place even after items shift.
                MyCollectionBean.DataBean item = data.get(holder.getLayoutPosition());
                // This local type is the entry's own type and shadows the adapter field, so click
                // routing is independent of the row style.
                int type = item.getType();
                if (1 == type) {
                    MyCollectionBean.DataBean.CourseBean itemCourse = item.getCourse();
                    if (itemCourse != null) {
                        Bundle Bundle = new Bundle();
                        Bundle.putInt("cid", itemCourse.getId());
                        Bundle.putString("uuid", itemCourse.getUuid());
                        // Parent categories 1 and 2 both open the course information screen, with
                        // an inverted sign extra: category 2 sends "1" and category 1 sends "2".
                        if (item.getParent_category_id() == 2 || item.getParent_category_id() == 1) {
                            String mNamed = "";
                            if (item.getParent_category_id() == 2) {
                                mNamed = "1";
                            } else {
                                mNamed = "2";
                            }
                            Bundle.putString("sign", mNamed);
                            IntentUtils.getIntents().Intent(context, UnicornCourseInformationActivity.class, Bundle);
                        } else if (item.getParent_category_id() == 3) {
                            if (item.getSub_category_id() == 1) {
                                Bundle.putString("courseId", itemCourse.getId() + "");
                                Bundle.putString("audiotype", FMClassData.AUDIO_TYPE_FM);
                                IntentUtils.getIntents().Intent(App.context, FMCourseMainActivity.class, Bundle);
                            } else if (item.getSub_category_id() == 2) {
                                Intent FMIntent = new Intent(context, FMManuscriptActivity.class);
                                FMIntent.putExtra("classId", String.valueOf(itemCourse.getId()));
                                FMIntent.putExtra("audioType", FMClassData.AUDIO_TYPE_FM);
                                context.startActivity(FMIntent);
                            }
                        } else if (item.getParent_category_id() == 4) {
                            if (item.getSub_category_id() == 1) {
                                Intent FMIntent = new Intent(context, FMCourseMainActivity.class);
                                // Unlike the other branches, courseId here is the collection
                                // entry's own id, not the course id; putExtras then adds cid, uuid
                                // and classtype from the Bundle to the same Intent.
                                FMIntent.putExtra("courseId", String.valueOf(item.getId()));
                                Bundle.putInt("classtype", item.getVip_type());
                                FMIntent.putExtras(Bundle);
                                context.startActivity(FMIntent);
                            } else if (item.getSub_category_id() == 2) {
                                // Same manuscript screen as under parent 3, but with the EXPRESS
                                // audio type.
                                Intent FMIntent = new Intent(context, FMManuscriptActivity.class);
                                FMIntent.putExtra("classId", String.valueOf(itemCourse.getId()));
                                FMIntent.putExtra("audioType", FMClassData.AUDIO_TYPE_EXPRESS);
                                context.startActivity(FMIntent);
                            }
                        }
                    }
                } else if (2 == type) {
                    Bundle Bundle = new Bundle();
                    // Activity entries carry their id as a string in course_id; Integer.parseInt
                    // throws NumberFormatException if it is null or not numeric.
                    Bundle.putInt("cityId", Integer.parseInt(item.getCourse_id()));
                    IntentUtils.getIntents().Intent(App.context, ActivityRegistrationActivity.class, Bundle);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the row's views once at creation so binds skip findViewById; time1 and time2 hold
     * either prices or a date, depending on the row style.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView courseIv;
        private TextView name, title, position, time1, time2;

        public MyViewHolder(View itemView) {
            super(itemView);

            courseIv = itemView.findViewById(R.id.course_lv_ivsc);
            title = (TextView) itemView.findViewById(R.id.course_lv_titlesc);
            name = itemView.findViewById(R.id.course_lv_namesc);
            position = itemView.findViewById(R.id.course_lv_positionsc);
            time1 = itemView.findViewById(R.id.course_lv_timesc);
            time2 = itemView.findViewById(R.id.course_lv_time2sc);
        }
    }
}
