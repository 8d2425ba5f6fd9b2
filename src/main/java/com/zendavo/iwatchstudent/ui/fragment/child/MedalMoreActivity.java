/*
 * Shows a student's medals and trophies in three grids of three columns, lets the user claim a
 * medal or trophy once the server marks it claimable, and reloads after each claim. initData reads
 * the student id from the launching intent and requests medals and trophies through MainViewModel.
 * Each medal response is split into four parallel MedalBean lists, which the first two adapters
 * read by grid position. The trophy list goes straight into a new MyCupAdapter. A medal claim
 * passes through a confirmation dialog and then addMedalTo, while a trophy claim calls addCup
 * directly; both show a progress dialog and refetch on success so counts and audit markers redraw.
 */
package com.zendavo.iwatchstudent.ui.fragment.child;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.BaseViewHolder;
import com.zendavo.iwatchstudent.databinding.ActivityMedalMoreBinding;
import com.zendavo.iwatchstudent.net.response.GetCupResponse;
import com.zendavo.iwatchstudent.net.response.GetMedalResponse;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MedalMoreActivity extends BaseActivity {
    private ActivityMedalMoreBinding medalMoreBinding;
    private String studentId;
    private MainViewModel viewModel;
    private MyAdapter1 adapter1;
    private MyAdapter2 adapter2;
    private MyCupAdapter cupAdapter;
    /**
     * Shared by addCup and addMedalTo: it is created when a request reports LOADING and dismissed
     * on the SUCCESS or ERROR that follows.
     */
    private ProgressDialogUtils dialogUtils;

    /**
     * Indexed by grid position in MyAdapter1 and MyAdapter2, in the same order as icon, iconWhite,
     * iconBlack and iconBig. The item counts come from icon.length and iconBlack.length, so these
     * arrays must keep eight entries in matching order.
     */
    private String[] title = {"运动小达人", "文明小使者", "艺术小天使", "生活小能手",
            "学习小主人", "环保小卫士", "创造小专家", "同学小伙伴"};

    private int[] icon = {R.drawable.medal_tangram_green_1, R.drawable.medal_tangram_olivine_2,
            R.drawable.medal_tangram_blue_3, R.drawable.medal_tangram_orange_4, R.drawable.medal_tangram_violet_5,
            R.drawable.medal_tangram_pink_6, R.drawable.medal_round_yellow_7, R.drawable.medal_tangram_cyaneous_8};

    private int[] iconWhite = {R.drawable.medal_exercise, R.drawable.medal_culture, R.drawable.medal_art,
            R.drawable.medal_live, R.drawable.medal_study, R.drawable.medal_health, R.drawable.medal_make,
            R.drawable.medal_partner};
    private int[] iconBlack = {R.drawable.medal_exercise_disabled, R.drawable.medal_culture_disabled, R.drawable.medal_art_disabled,
            R.drawable.medal_live_disabled, R.drawable.medal_study_disabled, R.drawable.medal_health_disabled,
            R.drawable.medal_make_disabled, R.drawable.medal_partner_disabled};
    private int[] iconBig = {R.drawable.medal_exercise_big, R.drawable.medal_culture_big, R.drawable.medal_art_big,
            R.drawable.medal_live_big, R.drawable.medal_study_big, R.drawable.medal_health_big,
            R.drawable.medal_make_big, R.drawable.medal_partner_big};

    private int[] cupIcon = {R.drawable.medal_sport, R.drawable.medal_civilization,
            R.drawable.medal_airtist, R.drawable.medal_life, R.drawable.medal_stydy, R.drawable.medal_huanbao,
            R.drawable.medal_invention, R.drawable.medal_classmates};

    /**
     * Filled in parallel by getMedal with one bean per server index, then each list is sorted on
     * its own; the adapters read all four by the same grid position.
     */
    private List<MedalBean> medalsTo = new ArrayList<>();//To添加
    private List<MedalBean> medalStatusTo = new ArrayList<>();//是否可以点击
    private List<MedalBean> rewardsTo = new ArrayList<>();//数量
    private List<MedalBean> auditTo = new ArrayList<>();//审核状态

    @Override
    public void setContentLayout() {
        medalMoreBinding = DataBindingUtil.setContentView(this, R.layout.activity_medal_more);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        medalMoreBinding.cardBack.setOnClickListener(v -> finish());
        // The lambda reads studentId when the card is clicked, so it picks up the value that
        // initData assigns.
        medalMoreBinding.cardRight.setOnClickListener(v -> startActivity(new Intent(MedalMoreActivity.this,
                MedalRecordActivity.class).putExtra("studentId", studentId)));
    }

    @Override
    public void initData() {
        // Several calls below run Long.parseLong on this value, so a missing or non-numeric extra
        // throws NumberFormatException.
        studentId = getIntent().getStringExtra("studentId");
        medalMoreBinding.medalRecycler1.setLayoutManager(new GridLayoutManager(this, 3));
        adapter1 = new MyAdapter1();
        medalMoreBinding.medalRecycler2.setLayoutManager(new GridLayoutManager(this, 3));
        adapter2 = new MyAdapter2();
        // The trophy grid gets only a layout manager here; getCup attaches its adapter once data
        // arrives.
        medalMoreBinding.medalRecyclerCup.setLayoutManager(new GridLayoutManager(this, 3));
        medalMoreBinding.medalRecycler1.setAdapter(adapter1);
        medalMoreBinding.medalRecycler2.setAdapter(adapter2);
        // Both requests start together and their results arrive independently, each updating only
        // its own grids.
        getMedal(Long.parseLong(studentId));
        getCup(Long.parseLong(studentId));
    }

    private void getMedal(long id) {
        viewModel.getMedal(id).observe(this, resource -> {
            switch (resource.status) {
                case LOADING:

                    break;
                case SUCCESS:
                    // The lists are cleared before the null check, so a null body leaves them
                    // empty and returns without notifying the adapters.
                    medalsTo.clear();
                    medalStatusTo.clear();
                    rewardsTo.clear();
                    auditTo.clear();
                    GetMedalResponse data = resource.data;
                    if (data == null) {
                        SnackbarUtils.make(activity, "连接服务器失败");
                        return;
                    }
                    List<Integer> medals = data.medals;
                    List<Integer> medalStatus = data.medalStatus;
                    List<Integer> rewards = data.rewards;
                    List<Integer> audit = data.audit;
                    // Each index i wraps the value at i from all four server lists through
                    // setMedalTo(i, ...), so the four beans for one index get the same extra
                    // constructor arguments. medalStatus, rewards and audit must each hold at
                    // least medals.size() entries, or get throws IndexOutOfBoundsException.
                    for (int i = 0; i < medals.size(); i++) {
                        MedalBean toMedal = setMedalTo(i, medals.get(i));
                        MedalBean toMedalStatus = setMedalTo(i, medalStatus.get(i));
                        MedalBean toRewards = setMedalTo(i, rewards.get(i));
                        MedalBean toAudit = setMedalTo(i, audit.get(i));
                        medalsTo.add(toMedal);
                        medalStatusTo.add(toMedalStatus);
                        rewardsTo.add(toRewards);
                        auditTo.add(toAudit);
                    }
                    // Sorting uses MedalBean's natural ordering, so a bean's grid position is its
                    // place after sorting rather than its server index. The adapters assume that
                    // position p refers to the same medal in all four lists.
                    Collections.sort(medalsTo);
                    Collections.sort(medalStatusTo);
                    Collections.sort(rewardsTo);
                    Collections.sort(auditTo);
                    // Every cell is re-bound, so the early return in each onBindViewHolder is
                    // passed and counts, icons and audit markers appear.
                    adapter1.notifyDataSetChanged();
                    adapter2.notifyDataSetChanged();
                    break;
                case ERROR:
                    SnackbarUtils.errMake(activity, resource.errorCode);
                    break;
            }
        });
    }

    /**
     * 获取奖杯
     *
     * @param studentId 学生id
     */
    private void getCup(long studentId) {
        // Each success builds a new MyCupAdapter around the returned list and replaces the
        // previous adapter, so a refetch after addCup redraws the whole trophy grid.
        viewModel.getCupMedal(studentId).observe(this, resource -> {
            switch (resource.status) {
                case LOADING:

                    break;
                case SUCCESS:
                    List<GetCupResponse> data = resource.data;
                    cupAdapter = new MyCupAdapter(data);
                    medalMoreBinding.medalRecyclerCup.setAdapter(cupAdapter);
                    break;
                case ERROR:
                    SnackbarUtils.errMake(activity, resource.errorCode);
                    break;
            }
        });
    }

    /**
     * 领取奖杯
     *
     * @param type 奖杯类型
     */
    private void addCup(int type) {
        // Sends a claim for the trophy of the given type. On success it reloads trophies so that
        // the new count and audit state appear.
        viewModel.addCupMedal(Long.parseLong(studentId), type).observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    dialogUtils = new ProgressDialogUtils(ct, "请稍等...");
                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.make(activity, "正在审核,请耐心等待...");
                    getCup(Long.parseLong(studentId));
                    break;
                case ERROR:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.errMake(activity, resource.errorCode);
                    break;
            }
        });
    }

    /**
     * 领取之前的dialog弹框
     */
    private void showToDialog(Integer integer, int i) {
        // integer is the bean type that is passed to addMedalTo, and i is the grid position that
        // selects the large image from iconBig.
        final Dialog dialog = new Dialog(ct, R.style.dialog_voice);
        dialog.setContentView(R.layout.dialog_medal_show);
        dialog.show();
        ImageView big = dialog.findViewById(R.id.dialogBig);
        Button but = dialog.findViewById(R.id.dialogBut);
        but.setOnClickListener(view -> {
            // The claim request starts before the dialog closes; its progress and result are shown
            // through dialogUtils and a snackbar, not through this dialog.
            addMedalTo(integer);
            dialog.dismiss();
        });
        big.setImageResource(iconBig[i]);
    }

    /**
     * 领取新的勋章
     */
    private void addMedalTo(Integer integer) {
        // Sends a medal claim for the given type. On success it reruns getMedal, which clears,
        // rebuilds and re-sorts the four lists before notifying both adapters.
        viewModel.addMedal(Long.parseLong(studentId), integer).observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    dialogUtils = new ProgressDialogUtils(ct, "请稍等...");
                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.make(activity, "正在审核,请耐心等待...");
                    getMedal(Long.parseLong(studentId));
                    break;
                case ERROR:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.errMake(activity, resource.errorCode);
                    break;
            }
        });
    }

    /**
     * 封装to展示对象
     *
     * @param i     下标
     * @param value value
     * @return MedalBean
     */
    public MedalBean setMedalTo(int i, int value) {
        MedalBean medalTo;
        switch (i) {
            case 0:
                medalTo = new MedalBean(value, 3, 0);
                break;
            case 1:
                medalTo = new MedalBean(value, 5, 1);
                break;
            case 2:
                medalTo = new MedalBean(value, 2, 2);
                break;
            case 3:
                medalTo = new MedalBean(value, 0, 3);
                break;
            case 4:
                medalTo = new MedalBean(value, 4, 4);
                break;
            case 5:
                medalTo = new MedalBean(value, 6, 5);
                break;
            case 6:
                medalTo = new MedalBean(value, 7, 6);
                break;
            case 7:
                medalTo = new MedalBean(value, 1, 7);
                break;
            default:
                medalTo = new MedalBean(value, 8, 8);
                break;
        }
        return medalTo;
    }

    /**
     * Reward grid: the image and title come straight from the position, and the button shows the
     * value of the rewardsTo bean at that position followed by a unit suffix.
     */
    class MyAdapter1 extends RecyclerView.Adapter<BaseViewHolder> {
        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(ct).inflate(R.layout.adapter_medal_more, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            ImageView re = holder.findViewById(R.id.medalRe);
            TextView title = holder.findViewById(R.id.medalTitle);
            Button but = holder.findViewById(R.id.medalBut);
            re.setImageResource(icon[position]);
            title.setText(MedalMoreActivity.this.title[position]);
            // Before the first successful medal fetch the list is empty, so binding stops after
            // the image and title and the button keeps its layout text.
            if (rewardsTo.size() == 0) return;
            but.setText(rewardsTo.get(position).getValue() + "枚");
        }

        @Override
        public int getItemCount() {
            return icon.length;
        }
    }

    /**
     * Earned-medal grid: each cell starts with the disabled image and switches to the iconWhite
     * image once its medalsTo value is above zero. The audit marker appears when the auditTo value
     * is 1, and a tap is gated by the medalStatusTo value.
     */
    class MyAdapter2 extends RecyclerView.Adapter<BaseViewHolder> {
        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(ct).inflate(R.layout.adapter_medal_more, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            ImageView re = holder.findViewById(R.id.medalRe);
            TextView title = holder.findViewById(R.id.medalTitle);
            ImageView audit = holder.findViewById(R.id.medalAudit);
            Button but = holder.findViewById(R.id.medalBut);
            re.setImageResource(iconBlack[position]);
            title.setText(MedalMoreActivity.this.title[position]);
            // Checking only medalsTo is enough here, because getMedal fills all four lists
            // together in the same loop.
            if (medalsTo.size() == 0) return;
            but.setText(medalsTo.get(position).getValue() + "枚");
            if (medalsTo.get(position).getValue() > 0) {
                re.setImageResource(iconWhite[position]);
            }
            if (auditTo.get(position).getValue() == 1) {
                // Both branches set the visibility explicitly, so a recycled cell does not keep a
                // marker from its earlier item.
                audit.setVisibility(View.VISIBLE);
            }else {
                audit.setVisibility(View.GONE);
            }
            // The listener captures position at bind time but reads the lists when clicked, so it
            // sees data from the latest fetch.
            holder.itemView.setOnClickListener(view -> {
                // A status value of 0 shows a message and blocks the claim; any other value opens
                // the confirmation dialog.
                if (medalStatusTo.get(position).getValue() == 0) {
                    SnackbarUtils.make(activity, "徽章数量不够,不可以领取哦!");
                } else {
                    // Passes the type stored in the sorted bean rather than the position, so the
                    // server receives the medal's own type even after sorting.
                    showToDialog(medalsTo.get(position).getType(), position);
                }
            });

        }

        @Override
        public int getItemCount() {
            return iconBlack.length;
        }
    }

    /**
     * Trophy grid built from the getCup response, shown in the order the server returns it, with
     * one cell per list entry.
     */
    class MyCupAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        List<GetCupResponse> data;

        MyCupAdapter(List<GetCupResponse> data) {
            this.data = data;
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(ct).inflate(R.layout.adapter_medal_more, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            ImageView re = holder.findViewById(R.id.medalRe);
            ImageView audit = holder.findViewById(R.id.medalAudit);
            TextView title = holder.findViewById(R.id.medalTitle);
            Button but = holder.findViewById(R.id.medalBut);
            but.setText(String.format("%d枚", data.get(position).count));
            // Types 0 to 7 each set a fixed title and an image, using the coloured drawable when
            // count is above 0 and the "_hui" drawable otherwise. For example, type 3 with count 0
            // shows medal_sport_hui. Any other type sets neither title nor image, so the cell
            // keeps whatever the recycled view last held.
            if (data.get(position).type == 0) {
                title.setText("生活小能手");
                if (data.get(position).count > 0) {
                    re.setImageResource(R.drawable.medal_life);
                } else {
                    re.setImageResource(R.drawable.medal_life_hui);
                }
            } else if (data.get(position).type == 1) {
                title.setText("环保小卫士");
                if (data.get(position).count > 0) {
                    re.setImageResource(R.drawable.medal_huanbao);
                } else {
                    re.setImageResource(R.drawable.medal_huanbao_hui);
                }
            } else if (data.get(position).type == 2) {
                title.setText("艺术小天使");
                if (data.get(position).count > 0) {
                    re.setImageResource(R.drawable.medal_airtist);
                } else {
                    re.setImageResource(R.drawable.medal_airtist_hui);
                }
            } else if (data.get(position).type == 3) {
                title.setText("运动小达人");
                if (data.get(position).count > 0) {
                    re.setImageResource(R.drawable.medal_sport);
                } else {
                    re.setImageResource(R.drawable.medal_sport_hui);
                }
            } else if (data.get(position).type == 4) {
                title.setText("学习小主人");
                if (data.get(position).count > 0) {
                    re.setImageResource(R.drawable.medal_stydy);
                } else {
                    re.setImageResource(R.drawable.medal_stydy_hui);
                }
            } else if (data.get(position).type == 5) {
                title.setText("创造小专家");
                if (data.get(position).count > 0) {
                    re.setImageResource(R.drawable.medal_invention);
                } else {
                    re.setImageResource(R.drawable.medal_invention_hui);
                }
            } else if (data.get(position).type == 6) {
                title.setText("同学小伙伴");
                if (data.get(position).count > 0) {
                    re.setImageResource(R.drawable.medal_classmates);
                } else {
                    re.setImageResource(R.drawable.medal_classmates_hui);
                }
            } else if (data.get(position).type == 7) {
                title.setText("文明小使者");
                if (data.get(position).count > 0) {
                    re.setImageResource(R.drawable.medal_civilization);
                } else {
                    re.setImageResource(R.drawable.medal_civilization_hui);
                }
            }
            // The field is spelled aduit in the response class; a value of 1 shows the audit
            // marker and any other value hides it.
            if (data.get(position).aduit == 1) {
                audit.setVisibility(View.VISIBLE);
            } else {
                audit.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(v -> {
                // A status of 0 shows the "not enough badges" message; otherwise this entry's type
                // is sent to addCup.
                if (data.get(position).status == 0) {
                    SnackbarUtils.make(activity, "徽章数量不够,不可以领取哦!");
                } else {
                    addCup(data.get(position).type);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null response list gives an empty grid instead of a NullPointerException.
            return data == null ? 0 : data.size();
        }
    }
}
