/*
 * Holds a fixed set of news headlines and matching article addresses in two parallel lists, filled
 * by populateData from the constructor. Entry i of the title list pairs with entry i of the URL
 * list, so the two lists must grow together; each currently holds fourteen entries. Nothing is
 * loaded from outside the class.
 */
package com.daldavia.wealthgodloan.working.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:  << 当前数据是写到本地类里面的 >>
 */

public class NewsData {

    private List<String> titles;
    private List<String> urls;

    public NewsData() {
        titles = new ArrayList<>();
        urls = new ArrayList<>();
        populateData();
    }

    /**
     * Appends rather than replaces, so calling it again after construction doubles both lists;
     * titles and URLs must be added in the same order.
     */
    public void populateData() {
        titles.add("6次逾期5年别想公积金贷款 诚信黑名单下月执行");
        titles.add("广州：公积金贷款率超90%　将适度收紧贷款");
        titles.add("\"0元购\"多为消费贷 \"1元购\"其实是变相赌博");
        titles.add("江西：鼓励金融机构创新担保方式发展绿色信贷");
        titles.add("贷款比例提至70% 二手车市场发展潜力大");
        titles.add("邮储银行：目前信贷额度能支撑客户有效信贷需求");
        titles.add("沈阳大学生用\"校园贷\"买苹果手机 欠下40余万元");
        titles.add("房企融资对银行开发贷依赖增加 按揭过桥成回笼资金新手段");
        titles.add("消息称近期银行重启房地产压力测试 或收紧房企贷款");
        titles.add("楼市数据继续下挫：个人按揭贷款累计增速首现负增长");
        titles.add("多地公积金贷款买房遭嫌弃 刚需购房者权益如何保障");
        titles.add("汽车贷款政策调整 新能源车贷款最高发放比例85%");
        titles.add("银行严控消费贷流向 担融公司却用消费凭证规避监管");
        titles.add("黄浦区金融办人士否认规范现金贷：保留追责权利");

        // URLs follow the same order as the titles above: the first URL belongs to the first
        // headline, and so on through the fourteenth.
        urls.add("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97989.html");
        urls.add("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97988.html");
        urls.add("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97980.html");
        urls.add("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97978.html");
        urls.add("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97976.html");
        urls.add("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97975.html");
        urls.add("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97972.html");
        urls.add("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97967.html");
        urls.add("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97966.html");
        urls.add("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97957.html");
        urls.add("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97951.html");
        urls.add("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97951.html");
        urls.add("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97937.html");
        urls.add("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97936.html");

    }

    /**
     * Returns the live list, not a copy, so a caller's changes alter this object and can break the
     * pairing with the URL list.
     */
    public List<String> getTitles() {
        return titles;
    }

    public List<String> getUrls() {
        return urls;
    }
}
