package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Items are read and removed by index; state is read and replaced as one whole lw1 value.
 */
public interface TaskQueue3 {
    void addListener(yad listener);

    ArrayList filter(Set predicate);

    yad getItem(int index);

    lw1 getState();

    yad removeItem(int index);

    void setState(lw1 snapshot);

    void start();

    void release();

    List snapshot();

    void put(yad batch, lw1 snapshot);
}
