/*
 * Stand-in for the information service bus that links the servers, which can't be had here: the
 * states stay in this JVM's memory and reach no other server.
 */
package com.zenmevia.core.bus.isb;

import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StateServiceBus implements StateBus {
    private static final Log log = LogFactory.getLog(StateServiceBus.class);

    private String busName;
    private String busConfig;
    private Hashtable states = new Hashtable();

    public void setBusName(String busName) {
        this.busName = busName;
    }

    public void setBusConfig(String busConfig) {
        this.busConfig = busConfig;
    }

    public void start() throws Exception {
        log.info(busName + " started in memory, config " + busConfig);
    }

    /**
     * The states go with the bus.
     */
    public void stop() {
        states.clear();
    }

    public void put(String key, Object info) {
        states.put(key, info);
    }

    public Object get(String key) {
        return states.get(key);
    }
}
