/*
 * Shows a textbook's table of contents as a list. setData fills mylist with one map per row and
 * splitList with the unit-heading rows, and MyAdapter gets both to draw the ListView. When the
 * "yingsi" preference's yingsiOk is missing or "false", DialogActivity is started over the list.
 * Tapping a row sends its position, title and shengziOr flag to Zhanshi3Activity, which uses the
 * position as an index into its answer images, so the row order here must match that array. Two
 * radio buttons open LianxiActivity and GushiActivity, the menu opens AboutActivity, and Back must
 * be pressed twice within two seconds to finish.
 */
package com.garbeno.shuxuebubian202;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Toast;

import com.garbeno.myapplication003.MyAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CeyanActivity extends AppCompatActivity {

    /**
     * Every row in display order; a row's index here is the position that onItemClick passes on.
     */
    private List<Map<String,String>> mylist = new ArrayList<Map<String,String>>();
    /**
     * Holds the same map objects as mylist, but only for rows whose second column is "false", the
     * unit headings.
     */
    private List<Map<String,String>> splitList = new ArrayList<Map<String,String>>();
    /**
     * True for two seconds after the first Back press; a second press in that window finishes the
     * activity.
     */
    private boolean mIsExit;
    private long firstTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ceyan);



        //*****************弹窗判断*****************//
        SharedPreferences sp = getSharedPreferences("yingsi", MODE_PRIVATE);
        // Defaults to "false" when the key was never stored, so the dialog keeps appearing until
        // another value is saved.
        String yingsiok = sp.getString("yingsiOk", "false");

        if (yingsiok.equals("false")) {
            // The dialog is started on top, and the list below is still built in this same
            // onCreate.
            Intent intent = new Intent(CeyanActivity.this, DialogActivity.class);
            startActivity(intent);
        }



        //获取ListView对象
        ListView list = findViewById(R.id.MyListView);

        //调用加载数据方法
        setData();

        //创建适配器
        final MyAdapter adapter = new MyAdapter(this, mylist,splitList);
        //设置ListView适配器
        list.setAdapter(adapter);


        //返回按钮
        RadioButton fanhui = findViewById(R.id.radioButton2);
        fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(CeyanActivity.this, LianxiActivity.class);
                // With CLEAR_TOP, if LianxiActivity is already in the task, the activities above
                // it are finished rather than a new copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });



        //返回按钮
        RadioButton fanhui3 = findViewById(R.id.radioButton3);
        fanhui3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Same CLEAR_TOP handling as the other button, with GushiActivity as the target.
                intent.setClass(CeyanActivity.this, GushiActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });



        //***********点击列表跳转到展示页***********//
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is cast to the row map, so the adapter has to return the map objects
                // from mylist.
                Map<String, String> result = (Map<String, String>) parent.getItemAtPosition(position);

                Intent intent = new Intent(CeyanActivity.this, Zhanshi3Activity.class);
                Bundle bundle = new Bundle();
                // The position is sent as a string and Zhanshi3Activity parses it back; for
                // example, tapping the third row sends "2", which shows daan_a3.
                bundle.putCharSequence("kebenNum",""+position);     //课本章号

                String kebenName = result.get("itemTitle"); //课本章节名称
                // Concatenating with "" turns a missing title into the text "null" rather than a
                // null extra.
                bundle.putCharSequence("kebenName",""+kebenName);

                String shengziOr = result.get("shengziOr");
                // Either "yes" or "no", taken from the third column of the table.
                bundle.putCharSequence("shengziOr",shengziOr);

                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
    }


    //************创建Menu菜单************//
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }






    //************退出操作************//
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the Back key is intercepted; every other key goes to the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            if(mIsExit) {
                this.finish();
            } else {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                mIsExit = true;
                // The Handler is created on the main thread, so the reset of mIsExit runs there
                // 2000 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIsExit = false;
                    }
                }, 2000);
            }
            // Returning true consumes Back, so the default handling never finishes the activity on
            // the first press.
            return true;
        }else{
            return super.onKeyDown(keyCode, event);
        }

    }


    //***********菜单响应事件***********//
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_cart:
                Intent intent = new Intent();
                intent.setClass(this, AboutActivity.class);
                // With NO_HISTORY, AboutActivity is removed from the stack once the user leaves
                // it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                break;
        }
        // The super call still runs after AboutActivity is started, and its result is what gets
        // returned.
        return super.onOptionsItemSelected(item);
    }



    //************加载数据方法************//
    private void setData() {
        // Each row has a title, "false" for a unit heading or "true" for a section, and the
        // shengziOr flag "yes" or "no".
        String kebenMulu[][] = {
                {"第一单元 准备课","false","no"},
                {"第1节 数一数","true","yes"},
                {"第2节 比多少","true","yes"},
                {"第二单元 位置","false","no"},
                {"第1节 上、下、前、后","true","yes"},
                {"第2节 左、右","true","yes"},
                {"第三单元 1-5的认识和加减法","false","no"},
                {"第1节 1~5的认识","true","yes"},
                {"第2节 比大小","true","yes"},
                {"第3节 第几","true","yes"},
                {"第4节 分与合","true","yes"},
                {"第5节 加法","true","yes"},
                {"第6节 减法","true","yes"},
                {"第7节 0","true","yes"},
                {"第四单元 认识图形（一）","false","no"},
                {"第1节 认识立体图形","true","yes"},
                {"第2节 立体图形的拼组","true","yes"},
                {"第五单元 6-10的认识和加减法","false","no"},
                {"第1节 6和7的认识和组成","true","yes"},
                {"第2节 6和7的加减法","true","yes"},
                {"第3节 6和7的解决问题","true","yes"},
                {"第4节 8和9的认识和组成","true","yes"},
                {"第5节 8和9的加减法","true","yes"},
                {"第6节 8和9的解决问题","true","yes"},
                {"第7节 10的认识和组成","true","yes"},
                {"第8节 10的加减法","true","yes"},
                {"第9节 连加 连减","true","yes"},
                {"第10节 加减混合","true","yes"},
                {"第六单元 11-20各数的认识","false","no"},
                {"第1节 11~20的认识法","true","yes"},
                {"第2节 10加几、十几加几减法","true","yes"},
                {"第3节 用数学","true","yes"},
                {"第七单元 认识钟表","false","no"},
                {"认识钟表","true","yes"},
                {"第八单元 20以内的进位加法","false","no"},
                {"第1节 9加几","true","yes"},
                {"第2节 8、7、6加几","true","yes"},
                {"第3节 5、4、3、2加几","true","yes"},
                {"第4节 解决问题","true","yes"},
                {"第九单元 总复习","false","no"},
                {"领域一 数与代数","true","yes"},
                {"领域二 图形与几何","true","yes"},
        };

        // The fixed bound of 42 must equal the number of table rows: a higher bound throws
        // ArrayIndexOutOfBoundsException, and a lower one drops the last rows.
        for(int i=0; i<42; i++){
            Map<String, String> map = new HashMap<String, String>();
            map.put("itemTitle", kebenMulu[i][0]);
            map.put("shengziOr", kebenMulu[i][2]);
            mylist.add(map);

            //单元标题行
            if(kebenMulu[i][1]=="false"){
                splitList.add(map);
            }
        }

    }


}
