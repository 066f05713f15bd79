package roseindia;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

import roseindia.bean.User;
import roseindia.util.HibernateUtil;

/**
 * Runs Criteria queries on User built from Restrictions, printing how many rows each query
 * matches.
 */
public class Criteria_Restriction {

    public static void main(String[] args) {
        Session session = HibernateUtil.getSessionFactory().openSession();
        try {
            // Criteria : the Criteria is a simplified API for retrieving entitys
            // by composing Criterion objects. This is a very convenient approach
            // for functionality like "search" screens where there is a variable
            // number of conditions to be placed upon the result set.

            // select * from user limit 10
            Criteria crit = session.createCriteria(User.class);
            // The limit is applied by the database, so at most 10 users are loaded.
            crit.setMaxResults(10);
            List users = crit.list();


			// Create a test crit
			//select * from user where empName like 'gyan%' and (expInMonth = 0 or expInMonth is null)
			users = session.createCriteria(User.class)
					.add(Restrictions.like("empName", "gyan%"))
					.add(Restrictions.or(Restrictions.eq("expInMonth", new Integer(0)), Restrictions.isNull("expInMonth")))
					.list();
			// The isNull branch is required because an equality test never matches rows whose
			// expInMonth is null.
			System.out.println("Size= " + users.size());

			//select * from user where empName in ('gyan 0', 'gyan 1', 'gyanusers 2') and (expInMonth is null or expInMonth = 0 or expInMonth = 13)
			users = session.createCriteria(User.class)
					.add(Restrictions.in("empName", new String[]{"gyan 0", "gyan 1", "gyanusers 2"}))
					.add(Restrictions.disjunction() // disjunction() - (or)
                                .add(Restrictions.isNull("expInMonth"))
                                .add(Restrictions.eq("expInMonth", new Integer(0)))
                                .add(Restrictions.eq("expInMonth", new Integer(13)))
                            )
					.list();
			// in() matches exact names only, unlike the prefix pattern used by like().
			System.out.println("Size= " + users.size());

        } catch (HibernateException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the session even when a query throws.
            session.close();
        }
    }
}
