CREATE DATABASE IF NOT EXISTS nmp_manager;
USE nmp_manager;
CREATE TABLE IF NOT EXISTS org_user (id BIGINT PRIMARY KEY, deleted TINYINT);
CREATE TABLE IF NOT EXISTS org_user_dept (user_id BIGINT, dept_id BIGINT, is_current TINYINT, deleted TINYINT);
CREATE TABLE IF NOT EXISTS org_dept (id BIGINT PRIMARY KEY, pid BIGINT, name VARCHAR(64), store_code VARCHAR(32), address VARCHAR(255),
    province_id BIGINT, city_id BIGINT, area_id BIGINT, remark VARCHAR(255), org_company_id BIGINT, dept_type_id BIGINT, deleted TINYINT);
CREATE TABLE IF NOT EXISTS org_dept_type (id BIGINT PRIMARY KEY, dept_type VARCHAR(32), type_name VARCHAR(64), level INT, deleted TINYINT);
CREATE TABLE IF NOT EXISTS org_user_role (user_id BIGINT, role_id BIGINT, org_dept_id BIGINT, deleted TINYINT);
CREATE TABLE IF NOT EXISTS org_role_menu (role_id BIGINT, menu_id BIGINT, deleted TINYINT);
CREATE TABLE IF NOT EXISTS org_menu (id BIGINT PRIMARY KEY, value VARCHAR(64), deleted TINYINT);
