/*
 * Maps each row of user to an entity whose key the database generates; the wrapper types let
 * expInMonth hold null.
 */
package roseindia.bean;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A row of the table user, as the Criteria queries read it.
 */
@Entity
@Table(name = "user")
public class User {

    /**
     * The database assigns id on insert, which is why the test's inserts leave this column out.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String empName;

    private Integer expInMonth;
}
