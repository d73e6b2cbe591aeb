/*
 * Builds a MyBatis session from mybatis-config.xml and prints each department that getUserDept
 * returns for the user id given as the first argument.
 */
package cn.com.pc.cloud.sdk.mapper;

import org.apache.ibatis.io.Resources;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;

/**
 * 示例：打印用户所在部门
 */
public class DeptMapperExample {

    public static void main(String[] args) throws Exception {
        try (SqlSession session = new SqlSessionFactoryBuilder().build(Resources.getResourceAsReader("mybatis-config.xml")).openSession()) {
            // args[0] must parse as a Long; the try block closes the session afterwards.
            session.getMapper(DeptMapper.class).getUserDept(Long.valueOf(args[0])).forEach(System.out::println);
        }
    }
}
