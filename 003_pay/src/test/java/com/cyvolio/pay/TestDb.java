package com.cyvolio.pay;

import com.cyvolio.pay.bo.LibConfigBoImpl;
import com.cyvolio.pay.dao.LibConfigDaoImpl;
import com.cyvolio.pay.facade.FacadeImpl;
import com.cyvolio.pay.facade.IFacade;

import org.springframework.aop.framework.Advised;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.init.DatabasePopulatorUtils;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

/**
 * The database of the tests: the facade's own (jdbc.url, or -Djdbc.url=...), loaded once per JVM
 * with the shipped schema and dictionary rows (sql/schema.sql).
 */
public class TestDb {

	private static JdbcTemplate jdbc;

	/** The facade's JDBC template, after the schema is loaded. */
	public static synchronized JdbcTemplate jdbc() throws Exception {
		if (jdbc == null) {
			FacadeImpl facade = (FacadeImpl) ((Advised) IFacade.INSTANCE).getTargetSource().getTarget();
			JdbcTemplate template = ((LibConfigDaoImpl) ((LibConfigBoImpl) facade.getBoFactory().getLibConfigBo())
					.getLibConfigDao()).getJdbcTemplate();
			ResourceDatabasePopulator schema = new ResourceDatabasePopulator();
			schema.addScript(new ClassPathResource("sql/schema.sql"));
			schema.setSqlScriptEncoding("UTF-8");
			DatabasePopulatorUtils.execute(schema, template.getDataSource());
			jdbc = template;
		}
		return jdbc;
	}
}
