package com.cyvolio.pay.vo;

import com.cyvolio.pay.facade.IFacade;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * One dictionary class (table libclassm), whose items are LibClassD rows of its class number.
 */
public class LibClassM implements Serializable {

    /**
     * The items by class number, read once per class and kept in step by the items page.
     */
    private static Map<String, List<LibClassD>> values = new Hashtable<String, List<LibClassD>>();

    /**
     * The items of the class classno, in item order.
     */
    public static List<LibClassD> getLibClassDValues(String classno) {
        List<LibClassD> list = values.get(classno);
        if (list == null) {
            list = IFacade.INSTANCE.getLibClassDByClassNo(classno);
            values.put(classno, list);
        }
        return list;
    }

    private long seqid;
    private String classno = "";
    private String classname = "";
    private String remark = "";
    private String editby = "";
    private String edittime = "";

    public long getSeqid() {
        return this.seqid;
    }

    public void setSeqid(long value) {
        this.seqid = value;
    }

    public String getClassno() {
        return this.classno;
    }

    public void setClassno(String value) {
        this.classno = value;
    }

    public String getClassname() {
        return this.classname;
    }

    public void setClassname(String value) {
        this.classname = value;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String value) {
        this.remark = value;
    }

    public String getEditby() {
        return this.editby;
    }

    public void setEditby(String value) {
        this.editby = value;
    }

    public String getEdittime() {
        return this.edittime;
    }

    public void setEdittime(String value) {
        this.edittime = value;
    }
}
