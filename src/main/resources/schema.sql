CREATE DATABASE IF NOT EXISTS nmp_manager;
USE nmp_manager;
CREATE TABLE IF NOT EXISTS org_user (id BIGINT PRIMARY KEY, deleted INT);
CREATE TABLE IF NOT EXISTS org_user_dept (user_id BIGINT, dept_id BIGINT, is_current INT, deleted INT);
CREATE TABLE IF NOT EXISTS org_dept (id BIGINT PRIMARY KEY, pid BIGINT, name VARCHAR(64), store_code VARCHAR(32), address VARCHAR(64),
    province_id BIGINT, city_id BIGINT, area_id BIGINT, remark VARCHAR(64), org_company_id BIGINT, dept_type_id BIGINT, deleted INT);
CREATE TABLE IF NOT EXISTS org_dept_type (id BIGINT PRIMARY KEY, dept_type VARCHAR(32), type_name VARCHAR(64), level INT, deleted INT);
CREATE TABLE IF NOT EXISTS org_user_role (user_id BIGINT, role_id BIGINT, org_dept_id BIGINT, deleted INT);
CREATE TABLE IF NOT EXISTS org_role_menu (role_id BIGINT, menu_id BIGINT, deleted INT);
CREATE TABLE IF NOT EXISTS org_menu (id BIGINT PRIMARY KEY, value VARCHAR(64), deleted INT);
