/*
 * Serializable description of a command: the machines that should run it, the name of a Dictate
 * class and that class's parameters. executeDictate runs the command on the calling server only
 * when that server is one of the targets.
 */
package com.zenmevia.core.bus.isb;

import java.io.Serializable;
import java.util.ArrayList;

public class DictateWrapper implements Serializable {
    private ArrayList destinationIP=new ArrayList();//分别表示需要执行指令的机器IP,
    private String dictateClassName="";//JAVA类名
    /**
     * Null until set, and handed to addParameter as is.
     */
    private ArrayList parameters=null;

    public String getDictateClassName() {
        return dictateClassName;
    }

    public ArrayList getParameters() {
        return parameters;
    }

    public ArrayList getDestinationIP() {
        return destinationIP;
    }

    public void setDictateClassName(String dictateClassName) {
        this.dictateClassName = dictateClassName;
    }

    public void setParameters(ArrayList parameters) {
        this.parameters = parameters;
    }

    public void setDestinationIP(ArrayList destinationIP) {
        this.destinationIP = destinationIP;
    }
    public void executeDictate(String serverIP) throws Exception{
        // An empty target list means every server runs the command; with targets {A, B}, server C
        // does nothing.
        if(destinationIP.isEmpty()||destinationIP.contains(serverIP)){

            // A fresh instance is created on each run; the class needs a no-argument constructor
            // and must implement Dictate, or the cast throws ClassCastException.
            Class cls = Class.forName(dictateClassName);
            Dictate dictate = (Dictate)cls.newInstance();
            dictate.addParameter(parameters);
            dictate.execute();
        }
    }
}
