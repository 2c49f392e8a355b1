/*
 * Base for the application's checked errors and warnings. It holds a code, level, module,
 * description, linked exception and attached objects, which subclass constructors fill and the
 * setters may later replace. toString renders these as labelled lines and adds the linked
 * exception's text only when one is set. The subclasses set the level to ERROR or WARN.
 */
package com.zenmevia.core.exception;

public abstract class TxException extends Exception {

    /**
     * The link is kept only in this field and is not handed to Exception, so getCause() returns
     * null and the linked exception's stack trace is not printed with this one.
     */
    public Exception getLinkedException() {
        return linkedException;
    }

    public String getLevel() {
        return level;
    }

    public String getModule() {
        return module;
    }

    public String getDescription() {
        return description;
    }

    public String getCode() {
        return code;
    }

    public Object[] getAttachedObjects() {
        return attachedObjects;
    }

    /**
     * Fields that are null print as "null" on their lines; the linked-exception line is omitted
     * entirely when there is none.
     */
    public String toString() {
        StringBuffer strBuffer = new StringBuffer();
        strBuffer.append("错误代码:" + code);
        strBuffer.append("\n错误模块:" + module);
        strBuffer.append("\n错误级别:" + level);
        strBuffer.append("\n错误描述:" + description);
        if (linkedException != null){
            strBuffer.append("\n关联错误:" + linkedException.toString());
        }
        return strBuffer.toString();
    }


    protected String code;

    protected String level;

    protected String module;

    protected String description;

    protected Exception linkedException;

    /**
     * Held by reference; neither the constructors nor setAttachedObjects copy the array.
     */
    protected Object attachedObjects[];

    public void setCode(String code) {
        this.code = code;
    }

    public void setAttachedObjects(Object[] attachedObjects) {
        this.attachedObjects = attachedObjects;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLinkedException(Exception linkedException) {
        this.linkedException = linkedException;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The level strings assigned by the TxError and TxWarning constructors.
     */
    public static String ERROR = "error";

    public static String WARN = "warn";


}
