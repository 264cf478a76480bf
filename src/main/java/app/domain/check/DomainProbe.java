/*
 * Probes one candidate address for a domain through the manager and records the outcome in the
 * shared mDomainsTested map, keyed by the domain's ordinal. A success stores the host as
 * reachable.
 */
package app.domain.check;

import android.util.Pair;

import com.bravotra.domain.DomainManager;

import java.util.ArrayList;

public class DomainProbe implements Runnable {
    public final DomainManager manager;
    public final String host;
    public final ArrayList candidates;
    public final int index;
    public final String path;
    public final int mode;
    public final DomainManager.Domain domain;

    public DomainProbe(DomainManager manager, String host, ArrayList candidates, int index, String path, int mode, DomainManager.Domain domain) {
        this.manager = manager;
        this.host = host;
        this.candidates = candidates;
        this.index = index;
        this.path = path;
        this.mode = mode;
        this.domain = domain;
    }

    @Override
    public void run() {
        if (DomainManager._access$000(manager, host, (String) candidates.get(index), path, mode)) {
            // A success at index 0 overwrites any entry, while a later success only fills an empty
            // slot. When the candidate at size minus two fails and no entry exists, a failure is
            // stored as the manager's scheme plus candidate 0.
            if (index == 0)
                manager.mDomainsTested.put(domain.ordinal(), Pair.create(host, true));
            else manager.mDomainsTested.putIfAbsent(domain.ordinal(), Pair.create(host, true));
        } else if (candidates.size() - 2 == index)
            manager.mDomainsTested.putIfAbsent(domain.ordinal(), Pair.create(((manager.isHttps ? "https://" : "http://") + (String) candidates.get(0)), false));
    }
}
